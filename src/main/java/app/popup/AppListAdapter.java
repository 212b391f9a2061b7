/*
 * Binds ItemBean rows into the app list dialog. getView recycles rows through an AppViewHolder
 * stored in the view tag. It loads each icon asynchronously and gives the row button a download or
 * open-web action depending on the item's type.
 */
package app.popup;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import app.model.ItemBean;
import app.util.ImageLoaderProvider;
import app.util.ResourceLookup;

/**
 * 自定义游戏列表对话框的适配器
 */
 final class AppListAdapter extends BaseAdapter {
	final AppListDialog owner;

	private List<ItemBean> items = new ArrayList<ItemBean>();

	private ImageLoader imageLoader;

	Activity activity;

	/**
	 * The raw list is stored as is and replaces the empty default, so every element must be an
	 * ItemBean or getView's cast fails.
	 */
	public AppListAdapter(AppListDialog appListDialog, Activity activity,
			List items) {
		super();
		owner =appListDialog;
		this.activity = activity;
		this.imageLoader = ImageLoaderProvider.getImageLoader(this.activity);
		this.items = items;

	}

	@Override
	public final int getCount() {
		return items.size();

	}

	@Override
	public final Object getItem(int pos) {
		return items.get(pos);

	}

	@Override
	public final long getItemId(int pos) {
		// The row id is simply the position, so ids change if the list is reordered.
		return pos;
	}

	@Override
	public final View getView(int pos, View convertView, ViewGroup parent) {

		AppViewHolder holder;
		// A row is inflated and its view lookups done only when there is no recycled row. A
		// recycled row brings its cached holder back through the tag.
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					ResourceLookup.getResourceId("t57408", "layout", activity),
					null);
			holder = new AppViewHolder(this, convertView);

			convertView.setTag(holder);
		} else {
			holder = (AppViewHolder) convertView.getTag();
		}

		final ItemBean bean = items.get(pos);

		// The icon arrives asynchronously, and IconLoadingListener writes it into this holder's
		// icon view once loading completes.
		imageLoader.displayImage(bean.getIcon(), holder.iconView,
				new IconLoadingListener(this, holder));
		holder.titleView.setText(bean.getTitle());
		holder.descView.setText(bean.getDesc());
		// 复用的行可能带着上一项点击下载后禁用的按钮
		holder.downloadButton.setEnabled(true);

		// Every type except 2 gets the download drawable and DownloadClickListener. Type 2 gets
		// the web drawable and OpenWebClickListener, so a recycled row always has both of these
		// reset.
		if (bean.getType() != 2) {

			holder.downloadButton.setBackgroundResource(ResourceLookup
					.getResourceId("u9nut", "drawable", activity));
			holder.downloadButton.setOnClickListener(new DownloadClickListener(
					this, bean, holder));

		} else {
			holder.downloadButton.setBackgroundResource(ResourceLookup
					.getResourceId("at7g", "drawable", activity));
			holder.downloadButton.setOnClickListener(new OpenWebClickListener(
					this, bean));

		}

		return convertView;

	}

}
