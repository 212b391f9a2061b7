/*
 * Builds the popup view and drives its slideshow. createView inflates the layout by resource name,
 * makes a click open the app list for all items, and starts a ticker thread and a watchdog thread,
 * each given this object. The ticker gets a main-thread Handler whose every message shows
 * beans.get(index): its title, plus its first screenshot or, failing that, its icon. running,
 * watching and index are therefore the state shared between those threads and the main thread, and
 * stopSlideshow and stopWatchdog only clear the flags.
 */
package app.popup;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import app.model.ItemBean;
import app.util.ImageLoaderProvider;
import app.util.ResourceLookup;

/**
 * 插屏对话框：轮流展示各推荐项，点击打开应用列表
 */
public final class AdPopup {

	Activity activity;

	/**
	 * The same list goes to the app list dialog opened on click.
	 */
	List<ItemBean> beans;

	// 轮播是否进行
	volatile boolean running = true;

	// 看守线程是否进行
	boolean watching = true;

	int offset = 0;

	/**
	 * The Handler reads this as the item to show; it is only read here, so whatever advances it
	 * must keep it below beans.size().
	 */
	int index = 0;

	View view;

	public AdPopup(Activity activity, List<ItemBean> items) {
		super();
		this.activity = activity;
		this.beans = items;
	}

	final void stopSlideshow() {
		running = false;
	}

	final void stopWatchdog() {
		watching = false;
	}

	public final View createView() {
		view = activity.getLayoutInflater().inflate(
				ResourceLookup.getResourceId("ad_popup", "layout", activity),
				null);
		final ImageView imageView = (ImageView) view.findViewById(ResourceLookup
				.getResourceId("image", "id", activity));
		final TextView titleView = (TextView) view.findViewById(ResourceLookup
				.getResourceId("title", "id", activity));
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AppListDialog(activity, beans).show();
			}
		});

		// Both flags are set back to true before the threads start, so a view created again after
		// a stop gets a running slideshow.
		running = true;
		watching = true;

		// The no-argument Handler binds to the calling thread's looper, so createView must run on
		// the main thread for the text and image updates to happen there.
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// beans must hold at least one item when a message arrives.
				ItemBean item = beans.get(index);
				titleView.setText(item.getTitle());
				// The Notes item in the tests has three screenshots, so its first one is shown,
				// not its icon.
				ImageLoaderProvider.getImageLoader(activity).displayImage(
						item.getImgs().isEmpty() ? item.getIcon() : item
								.getImgs().get(0), imageView);
			}
		};

		new Thread(new SlideshowTicker(this, handler)).start();
		new Thread(new SlideshowWatchdog(this)).start();

		return view;
	}

}
