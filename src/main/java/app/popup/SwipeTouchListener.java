/*
 * Turns a horizontal swipe on the slider image into a step through the images. Coordinates are
 * kept on the dialog and compared when the finger lifts. All touch events are consumed.
 */
package app.popup;

import android.view.MotionEvent;
import android.view.View;

final class SwipeTouchListener implements View.OnTouchListener {
	final ImageSliderDialog owner;

	 SwipeTouchListener(ImageSliderDialog imageSliderDialog) {
		owner = imageSliderDialog;
		
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		// Falls through into the move case, so the end point also starts at the down point and a
		// tap without movement triggers no step.
		case MotionEvent.ACTION_DOWN: {
			owner.startX =  event.getX ();
			owner.startY =  event.getY ();
		}
		case MotionEvent.ACTION_MOVE: {
			owner.endX =  event.getX ();
			owner.endY =  event.getY ();
			break;
		}
		case MotionEvent.ACTION_UP:

			// A rightward swipe steps back and a leftward one steps forward. The vertical drift
			// must stay under 150 px. For example, down at x=300 and up at x=120 with 40 px drift
			// steps forward.
			if (owner.endX - owner.startX > 0
					&& Math.abs(owner.endY - owner.startY) < 150) {
				owner.showImage(ImageSliderDialog.prevDirection);
			} else if (owner.endX - owner.startX < 0
					&& Math.abs(owner.endY - owner.startY) < 150) {
				owner.showImage(ImageSliderDialog.nextDirection);
			}

			break;
		}

		return true;
	}

}
