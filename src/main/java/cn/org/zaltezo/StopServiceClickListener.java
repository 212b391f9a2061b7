/*
 * Click listener that stops the FloatingService it was built with by calling stopSelf on it.
 */
package cn.org.zaltezo;

import android.view.View;

final class StopServiceClickListener
implements View.OnClickListener {
	StopServiceClickListener(FloatingService service){
		this.service=service;
	}

	final FloatingService service;
	public final void onClick(View v) {
		this.service.stopSelf();
	}
}
