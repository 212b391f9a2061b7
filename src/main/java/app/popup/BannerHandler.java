/*
 * Runs on the Looper of the thread that created it. For each message from BannerTicker it loads
 * the icon of the banner's current item into the banner image.
 */
package app.popup;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import app.model.ItemBean;

final class BannerHandler extends Handler {
	final AdBannerView owner;
	final ImageLoader loader;
	final ImageView imageView;

	 BannerHandler(AdBannerView adBannerView,
			ImageLoader imageLoader, ImageView imageView2) {
		owner=adBannerView;
		loader=imageLoader;
		imageView=imageView2;
		
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);

		// The message content is ignored. The item comes from currentIndex, which the ticker sets
		// just before sending.
		ItemBean item = owner.items.get(owner.currentIndex);
		
		loader.displayImage(item.getIcon(),imageView,new BannerLoadingListener(this));
	}
}
