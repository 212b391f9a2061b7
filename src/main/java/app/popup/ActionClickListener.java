/*
 * Runs the slider dialog's action button: type 1 items start a download, type 2 items open the web
 * page, and the dialog is dismissed whatever the type.
 */
package app.popup;

import android.view.View;

import app.model.DownloadReceiver;

final class ActionClickListener implements View.OnClickListener {
	final ImageSliderDialog owner;

	ActionClickListener(ImageSliderDialog imageSliderDialog) {
		owner = imageSliderDialog;
		
	}

	@Override
	public final void onClick(View v) {
		if (owner.item.getType() == 1)
			DownloadReceiver.startDownload(owner.activity,
					owner.item);
		else if (owner.item.getType() == 2)
			// 打开网页
			DownloadReceiver.openWeb(owner.activity, owner.item);
		owner.dialog.dismiss();

	}
}
