/*
 * Sets up one PopupLauncher with a position, a dp margin and a log level, then reports the app's
 * open so the ad popup can appear.
 */
package analytics;

import android.app.Activity;

import app.popup.PopupLauncher;

/**
 * 应用启动时的初始化：开启插屏推广（顶部对话框，位于标题栏上，不挡底部的标签）
 */
public final class AppStarter {

	public static void launch(Activity activity) {
		PopupLauncher launcher = new PopupLauncher();
		launcher.setPosition(89);
		launcher.setMargin(10);
		launcher.setLogLevel("n");
		launcher.reportOpen(activity);
	}

}
