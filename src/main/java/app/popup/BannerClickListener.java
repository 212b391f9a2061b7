/*
 * Opens the app list dialog for all of the banner's items when the banner image is clicked.
 */
package app.popup;

import android.view.View;

final class BannerClickListener implements View.OnClickListener {
	final AdBannerView owner;

	BannerClickListener(AdBannerView adBannerView) {
		owner=adBannerView;
		
	}

	@Override
	public final void onClick(View view) {

		new AppListDialog(owner.activity,owner.items).show();

	}
}
