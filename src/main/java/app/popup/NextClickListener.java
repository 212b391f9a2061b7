/*
 * Makes the slider's right button move one image forward, stopping at the last.
 */
package app.popup;

import android.view.View;

final class NextClickListener implements View.OnClickListener {
	final ImageSliderDialog owner;

	 NextClickListener(ImageSliderDialog imageSliderDialog) {
		owner = imageSliderDialog;
		
	}

	@Override
	public final void onClick(View view) {
		owner.showImage(ImageSliderDialog.nextDirection);

	}
}
