package analytics;

import android.app.Activity;

import app.popup.PopupLauncher;

/**
 * 应用启动时的初始化：开启插屏推广（底部对话框）
 */
public final class AppStarter {

	public static void launch(Activity activity) {
		PopupLauncher launcher = new PopupLauncher();
		launcher.setPosition(88);
		launcher.setMargin(10);
		launcher.setLogLevel("n");
		launcher.reportOpen(activity);
	}

}
