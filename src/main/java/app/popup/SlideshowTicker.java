/*
 * Loop that rotates AdPopup's slideshow every 4500 ms while running is true. It sets index from a
 * growing offset that wraps by the item count, then signals the handler.
 */
package app.popup;

import android.os.Handler;

final class SlideshowTicker implements Runnable {
	final AdPopup owner;
	final  Handler handler;

	 SlideshowTicker(AdPopup adPop, Handler handler) {
		owner = adPop;
		this.handler = handler;
		
	}

	@Override
	public final void run() {

		while (owner.running) {

			// For example, with 4 beans and offset 6, index is 2. An empty list makes the modulo
			// throw ArithmeticException.
			owner.index = owner.offset
					% owner.beans.size();
			handler.sendEmptyMessage(100);
			try {
				Thread.sleep(4500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			owner.offset++;
		}

	}
}
