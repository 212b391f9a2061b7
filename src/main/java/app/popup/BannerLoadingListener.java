/*
 * Receives banner icon loads from the image loader and only acts on completion. Cancel, failure
 * and start events are ignored, so the previous image stays visible.
 */
package app.popup;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class BannerLoadingListener implements ImageLoadingListener {
	final BannerHandler holder;

	BannerLoadingListener(BannerHandler bannerHandler) {
		holder=bannerHandler;
		
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {

	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

		// A null bitmap leaves the current image in place.
		if (bitmap != null) {
			holder.imageView.setImageBitmap(bitmap);
			// postInvalidate only requests a redraw, and it may be called from any thread.
			holder.imageView.postInvalidate();
		}

	}

	@Override
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {

	}

	@Override
	public final void onLoadingStarted(String imageUri, View view) {

	}
}
