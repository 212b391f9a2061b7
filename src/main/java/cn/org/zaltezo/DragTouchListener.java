/*
 * Lets the user drag a floating view. A press records where inside the view it landed, and each
 * move places the view so that this point stays under the finger.
 */
package cn.org.zaltezo;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

final class DragTouchListener
implements View.OnTouchListener {
	DragTouchListener(FloatingService service){
		this.service=service;
		this.lastTouch = new float[]{0.0F, 0.0F};
	}


	final float[] lastTouch;
	final FloatingService service;
	public final boolean onTouch(View v, MotionEvent event) {
		FloatingService.layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			this.lastTouch[0] = event.getX();
			this.lastTouch[1] = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Raw screen position minus the in-view offset gives the new top-left. For example, a
			// touch at (30, 20) with the finger now at (200, 500) moves the view to (170, 480).
			int dx = (int)(event.getRawX() - this.lastTouch[0]);
			int dy = (int)(event.getRawY() - this.lastTouch[1]);
			FloatingService.moveView(dx, dy);
		}

		// Consuming the down event keeps the following move events coming to this listener.
		return true;
	}
}
