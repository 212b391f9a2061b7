/*
 * Opens a recommended app's launcher activity when its package is installed, otherwise views the
 * item's url.
 */
package app.util;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.model.ItemBean;

/**
 * 启动推荐项对应的应用；未安装时打开它的地址
 */
public final class ItemLauncher {

	public static void launch(ItemBean item) {
		// Takes the process's application from ActivityThread.currentApplication, so callers need
		// not pass a context.
		Context context = ActivityThread.currentApplication();
		Intent intent = item.getPack() == null ? null : context
				.getPackageManager().getLaunchIntentForPackage(item.getPack());
		// A null pack, or a package that is not installed or has no launcher activity, falls back
		// to viewing the url.
		if (intent == null)
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()));
		// An application context is not an activity, so NEW_TASK is required to start an activity
		// from it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
