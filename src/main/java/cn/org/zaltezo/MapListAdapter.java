/*
 * Binds a list of HashMap rows to list_menu item views. fromKeys names the map entries and toIds
 * the matching view ids: every column except the last two is shown as text, the second-to-last as
 * a Drawable icon, and the last as an Integer progress value. Row views are recycled with a
 * ViewHolder kept in the view's tag, so findViewById runs only when a view is first inflated.
 */
package cn.org.zaltezo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * 实现了ListView中MVC的控制器
 */
public final class MapListAdapter extends BaseAdapter {

	private List items;				// 列表数据
	/**
	 * Map keys, index-aligned with toIds; there must be at least two, because the icon key and the
	 * progress key come last.
	 */
	private String[] fromKeys;
	private LayoutInflater inflater;// 从上下文对象中创建出的视图转化器
	private int layoutId;			// ListView的Item布局文件
	private int[] toIds;

	/**
	 * Equals fromKeys.length and sizes ViewHolder's text array. For example, 5 keys give 3 text
	 * views, the icon at index 3 and the progress bar at index 4.
	 */
	int columnCount;// 列数

	public MapListAdapter(Context ctx, List items, String[] fromKeys, int[] toIds) {
		this.items = items;
		this.layoutId = R.layout.list_menu;
		this.fromKeys = fromKeys;
		this.toIds = toIds;
		this.inflater = LayoutInflater.from(ctx);
		this.columnCount = fromKeys.length;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			/* 第一次加载视图[布局] */
			holder = new ViewHolder(this);
			// 根据定义好的布局文件，加载视图到内存
			convertView = inflater.inflate(layoutId, null);
			/* 为视图中的所有插件配置ViewHolder中的索引 */
			// 从列表的第一个文本元素开始循环配置索引
			for (int i = 0; i < (columnCount - 2); i += 1) {// 操作从toIds开始转化且最后两项为图标和进度条,因此减2
				holder.textViews[i] = (TextView) convertView.findViewById(toIds[i]);
				// Each widget's tag is set to the current position on both the new and the
				// recycled path, so a reused view reports the row it now shows.
				holder.textViews[i].setTag(position);
			}

			// 设置图标和进度的ID
			holder.icon = (ImageView) convertView.findViewById(toIds[columnCount - 2]);
			holder.icon.setTag(Integer.valueOf(position));
			holder.progressBar = (ProgressBar) convertView.findViewById(toIds[columnCount - 1]);
			holder.progressBar.setTag(Integer.valueOf(position));

			convertView.setTag(holder);
		} else {
			/* 第N次加载[已经存在]的视图[布局] */
			// 直接从布局中取出视图中的ViewHolder对象
			holder = (ViewHolder) convertView.getTag();

			for (int i = 0; i < (columnCount - 2); i += 1) {// 操作从toIds开始转化且最后两项为图标和进度条,因此减2
				holder.textViews[i].setTag(position);
			}

			holder.icon.setTag(Integer.valueOf(position));
			holder.progressBar.setTag(Integer.valueOf(position));
		}

		// 配置每个控件的值
		for (int i = 0; i < (columnCount - 2); i += 1) {
			Object value = ((HashMap) items.get(position)).get(fromKeys[i]);
			String textValue = null;
			if (value != null && !"".equals(value)) {
				textValue = value.toString();
				holder.textViews[i].setText(textValue);
			} else {
				textValue = "";
				holder.textViews[i].setText(textValue);
			}
		}
		Drawable icon = (Drawable) ((HashMap) items.get(position)).get(fromKeys[columnCount - 2]);
		holder.icon.setImageDrawable(icon);
		Integer progress = (Integer) ((HashMap) items.get(position)).get(fromKeys[columnCount - 1]);
		// The progress entry is unboxed, so every row map must hold an Integer under the last key.
		holder.progressBar.setProgress(progress.intValue());

		return convertView;
	}
}
