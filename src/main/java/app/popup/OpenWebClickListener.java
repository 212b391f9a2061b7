/*
 * Opens the web page for a list row's item when its button is clicked, and leaves the button
 * enabled.
 */
package app.popup;

import android.view.View;

import app.model.DownloadReceiver;
import app.model.ItemBean;

final class OpenWebClickListener implements View.OnClickListener {
	final AppListAdapter owner;
	final ItemBean item;

	 OpenWebClickListener(AppListAdapter appListAdapter, ItemBean item) {
		owner=appListAdapter;
		this.item=item;
		
	}

	@Override
	public final void onClick(View v) {

		DownloadReceiver.openWeb(owner.activity, item);
	}
}
