/*
 * Shows a dialog listing the server's apps. show builds the dialog, hooks the close button to
 * DialogDismissListener and fills the ListView through AppListAdapter. Row taps go to
 * AppItemClickListener, which reads the same apps list.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.model.ItemBean;
import app.util.ResourceLookup;

/**
 * 自定义游戏列表对话框
 *
 */
public final class AppListDialog {

	Activity activity;

	Dialog dialog;

	private ImageView closeButton;

	List<ItemBean> apps=new ArrayList<ItemBean>();

	public AppListDialog(Activity activity, List<ItemBean> apps) {
		super();
		this.activity = activity;
		this.apps=apps;

	}

	public final void show() {

		dialog = new Dialog(activity, ResourceLookup.getResourceId("s52a60",
				"style", activity));
		dialog.setContentView(ResourceLookup.getResourceId("wd5k4", "layout",
				activity));
		// Touches outside do not close the dialog, so only the close button or the system's
		// default back handling dismisses it.
		dialog.setCanceledOnTouchOutside(false);

		closeButton = (ImageView) dialog.findViewById(ResourceLookup
				.getResourceId("cw4jbx", "id", activity));
		closeButton.setOnClickListener(new DialogDismissListener(this));

		ListView listView = (ListView) dialog.findViewById(ResourceLookup
				.getResourceId("appcenterlist", "id", activity));
		// The adapter and AppItemClickListener both read apps, so positions in one match the
		// other.
		AppListAdapter appListAdapter = new AppListAdapter(this, activity, apps);

		listView.setAdapter(appListAdapter);
		listView.setOnItemClickListener(new AppItemClickListener(this));

		// Any exception from showing the dialog is printed and swallowed, so show always returns
		// normally.
		try {
			dialog.show();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

}
