/*
 * Caches a list row's icon, title, description and button views, which are looked up once by
 * resource name when the row is inflated. This spares recycled rows from repeating the lookups.
 */
package app.popup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.ResourceLookup;

/**
 * 自定义游戏列表对话框的ItemView
 */
 final class AppViewHolder {
	final AppListAdapter owner;

	public ImageView iconView;

	public TextView titleView;

	public TextView descView;

	public Button downloadButton;

	public AppViewHolder(AppListAdapter appListAdapter, View convertView) {
		owner=appListAdapter;
		iconView = (ImageView) convertView.findViewById(ResourceLookup
				.getResourceId("icon", "id", owner.activity));
		titleView = (TextView) convertView.findViewById(ResourceLookup
				.getResourceId("name", "id", owner.activity));
		descView = (TextView) convertView.findViewById(ResourceLookup
				.getResourceId("desc", "id", owner.activity));
		downloadButton = (Button) convertView.findViewById(ResourceLookup
				.getResourceId("downbtn", "id", owner.activity));
	}
}
