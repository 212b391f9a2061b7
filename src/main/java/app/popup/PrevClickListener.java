/*
 * Makes the slider's left button move one image back, stopping at the first.
 */
package app.popup;

import android.view.View;

final class PrevClickListener implements View.OnClickListener {
	final ImageSliderDialog owner;

	 PrevClickListener(ImageSliderDialog imageSliderDialog) {
		owner = imageSliderDialog;
		
	}

	@Override
	public final void onClick(View view) {
		owner.showImage(ImageSliderDialog.prevDirection);

	}
}
