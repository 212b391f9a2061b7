/*
 * Builds a rotating banner whose state is shared with two background threads. createView inflates
 * the layout and makes the image open the app list when clicked. BannerTicker then advances
 * pageIndex and currentIndex and signals BannerHandler, which loads the current item's icon.
 * BannerWatchdog clears running and watching once the banner is no longer shown, which ends both
 * loops.
 */
package app.popup;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import app.model.ItemBean;
import app.util.ImageLoaderProvider;
import app.util.ResourceLookup;

public final class AdBannerView {

	
	Activity activity;
	
	List<ItemBean> items;

	// 是否正在运行
	volatile boolean running = true;

	int pageIndex = 0;

	int currentIndex = 0;

	boolean watching = true;

	View bannerView;

	public AdBannerView(Activity activity, List<ItemBean> adds) {
		super();
		this.activity = activity;
		this.items = adds;
	}

	public final View createView() {
		// 获取布局
		bannerView = activity.getLayoutInflater().inflate(
				ResourceLookup.getResourceId("pur9", "layout",
						activity), null);
		ImageView imageView = (ImageView) bannerView
				.findViewById(ResourceLookup.getResourceId("image", "id",
						activity));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		imageView.setOnClickListener(new BannerClickListener(this));

		// Set to true before the threads start, so the ticker's loop condition holds on its first
		// check.
		running = true;

		ImageLoader imageLoader = ImageLoaderProvider
				.getImageLoader(activity);

		// 广告图片切换
		Handler handler = new BannerHandler(this,imageLoader, imageView);

		// The handler is built here, before either thread starts, so it binds to this thread's
		// Looper and icon loads run there rather than on the ticker thread.
		new Thread(new BannerTicker(this,handler)).start();
		new Thread(new BannerWatchdog(this)).start();

		return bannerView;

	}

}
