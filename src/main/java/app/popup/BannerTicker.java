/*
 * Loop that rotates the banner every 5000 ms while running is true. The index wraps by the item
 * count, so the banner cycles through the items indefinitely.
 */
package app.popup;

import android.os.Handler;

final class BannerTicker implements Runnable {
	final AdBannerView owner;
	final Handler handler;

	BannerTicker(AdBannerView adBannerView, Handler handler2) {
		owner = adBannerView;
		handler = handler2;

	}

	@Override
	public final void run() {
		while (owner.running) {

			// For example, with 3 items and pageIndex 4, currentIndex is 1. An empty list makes
			// the modulo throw ArithmeticException.
			owner.currentIndex = owner.pageIndex
					% owner.items.size();
			handler.sendEmptyMessage(100);
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			owner.pageIndex++;
		}
	}
}
