/*
 * Closes the screenshot slider dialog when its close icon is clicked.
 */
package app.popup;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final ImageSliderDialog owner;

	 DismissClickListener(ImageSliderDialog imageSliderDialog) {
		owner = imageSliderDialog;
		
	}

	@Override
	public final void onClick(View view) {
		owner.dialog
				.dismiss();

	}
}
