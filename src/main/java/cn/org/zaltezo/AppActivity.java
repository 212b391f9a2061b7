/*
 * Shows one app's traffic details, picking the app by the "order" extra as an index into the
 * static AppFlowRank.apps list, so that list must already be loaded and ordered the way the rank
 * screen showed it. onCreate copies the AppInfo's name, version, icon and day, month and
 * previous-month byte counts into the views. onClick handles the back, stop and detail buttons.
 * onResume decides whether stop can be pressed by looking for a running process named after the
 * package.
 */
package cn.org.zaltezo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class AppActivity extends MyActivity implements View.OnClickListener {
	/**
	 * Shared with AppFlowRank.apps rather than copied, so it shows whatever the last loadApps
	 * stored.
	 */
	private AppInfo appInfo;
	private Button stopButton;
	private Button detailButton;
	private ImageView backButton;

	private ImageView iconView;
	private TextView nameText;
	private TextView versionText;
	private TextView dayUpText;
	private TextView dayDownText;
	private TextView monthUpText;
	private TextView monthDownText;
	private TextView oldMonthUpText;
	private TextView oldMonthDownText;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.stop:
			ActivityManager am = (ActivityManager) this
					.getSystemService(Context.ACTIVITY_SERVICE);
			// killBackgroundProcesses only ends background processes; the button stays disabled
			// until onResume checks the process list again.
			am.killBackgroundProcesses(appInfo.packageName);
			Utils.showShortToast(this, "已停止运行！");
			this.stopButton.setEnabled(false);
			break;
		case R.id.detail:
			String PKG = appInfo.packageName;
			Intent intent = new Intent();
			final int apiLevel = Build.VERSION.SDK_INT;
			// API 9 and up use the public settings action with a "package:" URI; older levels call
			// the InstalledAppDetails component directly, whose extra key is "pkg" on API 8 and
			// the longer name below that.
			if (apiLevel >= 9) {
				intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", PKG, null);
				intent.setData(uri);
			} else {
				final String appPkgName = (apiLevel == 8 ? "pkg"
						: "com.android.settings.ApplicationPkgName");
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClassName("com.android.settings",
						"com.android.settings.InstalledAppDetails");
				intent.putExtra(appPkgName, PKG);
			}
			startActivity(intent);
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app);
		// AppFlowRank.onResume reloads only while this flag is true and then sets it back to true,
		// so returning from this screen skips exactly one reload.
		AppFlowRank.loadPending = false;
		Intent thisIntent = this.getIntent();
		// A missing extra gives 0, the top-ranked app.
		int order = thisIntent.getIntExtra("order", 0);

		// Any failure here, such as a null list, an index out of range or a missing view, closes
		// the screen instead of showing partial data.
		try {
			appInfo = (AppInfo) AppFlowRank.apps.get(order);

			stopButton = (Button) findViewById(R.id.stop);
			stopButton.setOnClickListener(this);

			detailButton = (Button) findViewById(R.id.detail);
			detailButton.setOnClickListener(this);

			nameText = (TextView) findViewById(R.id.name);
			nameText.setText(appInfo.appName);

			versionText = (TextView) findViewById(R.id.version);
			versionText.setText("版本：" + appInfo.versionName);

			dayUpText = (TextView) findViewById(R.id.day_up);
			dayUpText.setText(Utils.formatFileSize(appInfo.dayUp));

			dayDownText = (TextView) findViewById(R.id.day_down);
			dayDownText.setText(Utils.formatFileSize(appInfo.dayDown));

			monthUpText = (TextView) findViewById(R.id.month_up);
			monthUpText.setText(Utils.formatFileSize(appInfo.monthUp));

			monthDownText = (TextView) findViewById(R.id.month_down);
			monthDownText.setText(Utils.formatFileSize(appInfo.monthDown));

			oldMonthUpText = (TextView) findViewById(R.id.old_month_up);
			oldMonthUpText.setText(Utils.formatFileSize(appInfo.oldMonthUp));

			oldMonthDownText = (TextView) findViewById(R.id.old_month_down);
			oldMonthDownText.setText(Utils.formatFileSize(appInfo.oldMonthDown));

			iconView = (ImageView) findViewById(R.id.icon);
			iconView.setImageDrawable(appInfo.icon);

			backButton = (ImageView) this.findViewById(R.id.back);
			backButton.setOnClickListener(this);

		} catch (Exception e) {
			this.finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The stop button is never enabled for this app itself.
		if (!appInfo.packageName.equals(DeviceInfo.packageName)) {
			ActivityManager activityManager = (ActivityManager) this
					.getSystemService(Context.ACTIVITY_SERVICE);
			List<ActivityManager.RunningAppProcessInfo> procList = activityManager
					.getRunningAppProcesses();
			boolean running = false;
			// Only a process whose name equals the package name counts, so an app running under
			// other process names reads as stopped.
			for (int i = 0; i < procList.size(); i++) {
				if (procList.get(i).processName
						.equals(appInfo.packageName)) {
					running = true;
					break;
				}
			}
			if (running)
				this.stopButton.setEnabled(true);
			else
				this.stopButton.setEnabled(false);
		} else {
			this.stopButton.setEnabled(false);
		}
	}

}
