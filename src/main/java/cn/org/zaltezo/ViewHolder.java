/*
 * Caches one list row's widgets for MapListAdapter, so a recycled row skips findViewById.
 */
package cn.org.zaltezo;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ViewHolder(视图持有者)
 */
public final class ViewHolder {

	final MapListAdapter owner;

	public ImageView icon;
	public ProgressBar progressBar;
	public TextView[] textViews;

	public ViewHolder(MapListAdapter owner) {
		this.owner = owner;
		// Two fewer than the adapter's columns, because the last two columns are the icon and
		// progress bar, which getView fills in after construction.
		this.textViews = new TextView[owner.columnCount - 2];// 普通文本

		this.icon = null;
		this.progressBar = null;
	}

}
