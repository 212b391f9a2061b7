/*
 * Returns Universal Image Loader's process-wide singleton, initialising it on the first call with
 * memory and disk caching as its default display options.
 */
package app.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * 全局唯一的图片加载器，首次使用时完成配置
 */
public final class ImageLoaderProvider {

	/**
	 * synchronized makes the isInited check and init a single step, so two threads calling first
	 * at the same time cannot both initialise.
	 */
	public static synchronized ImageLoader getImageLoader(Context context) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.cacheInMemory(true).cacheOnDisk(true).build();
			// Uses the application context, so the loader, which outlives any activity, holds no
			// activity.
			loader.init(new ImageLoaderConfiguration.Builder(
					context.getApplicationContext())
					.defaultDisplayImageOptions(options).build());
		}
		return loader;
	}

}
