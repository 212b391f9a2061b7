package app.popup;

final class SlideshowWatchdog implements Runnable {
	final AdPopup owner;

	 SlideshowWatchdog(AdPopup adPop) {
		owner = adPop;
		
	}

	@Override
	public final void run() {
		while (owner.initial) {
			try {
				Thread.sleep(20000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (!owner.view.isShown()) {
				new StringBuilder().append("z1KT").append(7605).toString();
				owner.stopSlideshow();
				owner.stopWatchdog();
			}

		}
	}
}
