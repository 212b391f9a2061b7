/*
 * Starts a direct download for a list row's item, then disables that row's button so repeated taps
 * do not start it again.
 */
package app.popup;

import android.view.View;

import app.model.DownloadReceiver;
import app.model.ItemBean;

 final class DownloadClickListener implements View.OnClickListener {
	final AppListAdapter owner;
	final ItemBean item;
	final AppViewHolder holder;

	 DownloadClickListener(
			AppListAdapter appListAdapter, ItemBean bean, AppViewHolder holder2) {
		owner = appListAdapter;
		this.item=bean;
		holder=holder2;
	}

	@Override
	public final void onClick(View v) {

		/**
		 * 直接下载
		 */
		DownloadReceiver.startDownload(owner.activity, item);

		// AppListAdapter enables the button again each time the row is bound.
		holder.downloadButton.setEnabled(false);

	}
}
