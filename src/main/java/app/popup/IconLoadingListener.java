/*
 * Receives icon loads for one app list row and only acts on completion. The target is the holder
 * captured when the row was bound, and cancel, failure and start events do nothing.
 */
package app.popup;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

final class IconLoadingListener implements ImageLoadingListener {
	final AppListAdapter owner;

	final AppViewHolder holder;

	IconLoadingListener(AppListAdapter adapter,
			AppViewHolder viewHolder) {

		owner = adapter;
		holder = viewHolder;
	}

	/**
	 * 取消加载
	 */
	public final void onLoadingCancelled(String imageUri, View view) {

	}

	/**
	 * 加载完成
	 */
	public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {

		// A null bitmap leaves the icon view as it was. postInvalidate queues a redraw from any
		// thread.
		if (bitmap != null) {
			holder.iconView.setImageBitmap(bitmap);
			holder.iconView.postInvalidate();
		}

	}

	/**
	 * 加载失败
	 */
	public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {

	}

	/**
	 * 开始加载
	 */
	public final void onLoadingStarted(String imageUri, View view) {

	}
}
