/*
 * Every 20000 ms, checks whether AdPopup's view is still shown. Once it is not, it stops the
 * slideshow and then this watchdog.
 */
package app.popup;

final class SlideshowWatchdog implements Runnable {
	final AdPopup owner;

	 SlideshowWatchdog(AdPopup adPop) {
		owner = adPop;
		
	}

	@Override
	public final void run() {
		while (owner.watching) {
			try {
				Thread.sleep(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (!owner.view.isShown()) {
				owner.stopSlideshow();
				owner.stopWatchdog();
			}

		}
	}
}
