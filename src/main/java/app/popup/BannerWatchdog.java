/*
 * Every 20000 ms, checks whether the banner view is still shown. Once it is not, it clears
 * running, which ends the ticker, and watching, which ends this loop.
 */
package app.popup;

final class BannerWatchdog implements Runnable {
	final AdBannerView owner;

	 BannerWatchdog(AdBannerView adBannerView) {
		owner=adBannerView;
		
	}

	@Override
	public final void run() {

		while (owner.watching) {
			try {
				Thread.sleep(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (!owner.bannerView.isShown()) {
				owner.running = false;
				owner.watching = false;
			}

		}
	}
}
