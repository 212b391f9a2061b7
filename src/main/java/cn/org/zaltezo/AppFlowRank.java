/*
 * Builds a ranking of installed apps that request the INTERNET permission, ordered by this month's
 * upload plus download bytes. onResume shows a progress dialog and starts RankLoadThread while
 * loadPending is true. loadApps fills the static apps list that AppActivity indexes into.
 * showAppList turns that list into adapter rows and dismissLoading closes the dialog. loadApps
 * gathers packages, merges totals from the app_gprs table, sorts, drops this app and then computes
 * bar and percent values.
 */
package cn.org.zaltezo;

import android.app.ProgressDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;

import cn.org.zaltezo.database.GprsDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppFlowRank extends MyActivity implements View.OnClickListener {
	public final static String tag = AppFlowRank.class.getName();
	/**
	 * Raw list of AppInfo; after loadApps its order is the ranking order, so a list row position
	 * equals the index AppActivity receives.
	 */
	public static List apps;

	private ImageView backButton;
	ListView listView;
	ProgressDialog loadingDialog;
	Handler handler;
	long totalTraffic;

	/**
	 * Cleared by AppActivity so that coming back from the detail screen keeps the current list.
	 */
	public static boolean loadPending = true;

	/**
	 * Makes one map per app whose keys line up, position by position, with the view ids passed to
	 * MapListAdapter; percent keeps one decimal, so 12.345 becomes "12.3%", and barProgress is
	 * truncated to an int.
	 */
	static void showAppList(AppFlowRank rank) {
		List<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();
		for (Object obj : apps) {
			AppInfo info = (AppInfo) obj;
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", info.appName);
			map.put("up", "上传:" + Utils.formatFileSize(info.monthUp));
			map.put("down", "下载:" + Utils.formatFileSize(info.monthDown));
			map.put("percent", String.format("%.1f", info.percent) + "%");
			int progress = (int) info.barProgress;
			map.put("icon", info.icon);
			map.put("pb", progress);
			data.add(map);
		}
		MapListAdapter adapter = new MapListAdapter(rank, data,
				new String[] { "name", "up", "down", "percent", "icon", "pb" },
				new int[] { R.id.name, R.id.app_up, R.id.app_down,
						R.id.percent, R.id.icon, R.id.pb });
		try {
			rank.listView.setAdapter(adapter);
		} catch (Exception e) {
			rank.finish();
		}
	}

	/**
	 * Nulling the field makes a second call do nothing.
	 */
	static void dismissLoading(AppFlowRank rank) {
		if (rank.loadingDialog != null) {
			rank.loadingDialog.dismiss();
			rank.loadingDialog = null;
		}
	}

	/**
	 * Reuses the existing list object when there is one, so holders of the old reference see it
	 * emptied.
	 */
	static void loadApps(AppFlowRank rank) {
		if (apps != null)
			apps.clear();
		else
			apps = new ArrayList();

		// 只统计申请了网络权限的应用
		for (PackageInfo packageInfo : rank.getPackageManager()
				.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
			String[] permissions = packageInfo.requestedPermissions;
			// requestedPermissions is null for packages that request none; the break below adds
			// each package at most once.
			if (permissions != null && permissions.length > 0) {
				for (String permission : permissions) {
					if ("android.permission.INTERNET".equals(permission)) {
						AppInfo info = new AppInfo();
						info.packageName = packageInfo.packageName;
						info.appName = packageInfo.applicationInfo.loadLabel(
								rank.getPackageManager()).toString();
						info.versionName = packageInfo.versionName;
						info.icon = packageInfo.applicationInfo.loadIcon(rank
								.getPackageManager());
						apps.add(info);
						break;
					}
				}
			}
		}

		GprsDatabase db = new GprsDatabase(rank);
		List<AppTrafficRecord> records = new ArrayList<AppTrafficRecord>();
		// If reading fails partway, the records already read are kept and the remaining apps are
		// treated as having no stored traffic.
		try {
			Cursor cursor = db.query("app_gprs");
			while (cursor.moveToNext()) {
				AppTrafficRecord record = new AppTrafficRecord();
				record.packageName = cursor.getString(cursor.getColumnIndex("packagename"));
				record.oldMonthUp = cursor.getLong(cursor.getColumnIndex("oldmonthup"));
				record.oldMonthDown = cursor.getLong(cursor.getColumnIndex("oldmonthdown"));
				record.monthUp = cursor.getLong(cursor.getColumnIndex("monthup"));
				record.monthDown = cursor.getLong(cursor.getColumnIndex("monthdown"));
				record.dayUp = cursor.getLong(cursor.getColumnIndex("dayup"));
				record.dayDown = cursor.getLong(cursor.getColumnIndex("daydown"));
				records.add(record);
			}
			cursor.close();
		} catch (Exception e) {
			// 读取失败时按无流量记录处理
		}
		db.close();

		// The total only counts apps that have a matching record, and the first record with a
		// package's name wins.
		rank.totalTraffic = 0;
		int appCount = apps.size();
		for (int i = 0; i < appCount; i++) {
			AppInfo info = (AppInfo) apps.get(i);
			int recordCount = records.size();
			for (int j = 0; j < recordCount; j++) {
				AppTrafficRecord record = records.get(j);
				if (info.packageName.equals(record.packageName)) {
					info.oldMonthUp = record.oldMonthUp;
					info.oldMonthDown = record.oldMonthDown;
					info.monthUp = record.monthUp;
					info.monthDown = record.monthDown;
					info.monthTotal = info.monthUp + info.monthDown;
					info.dayUp = record.dayUp;
					info.dayDown = record.dayDown;
					rank.totalTraffic += info.monthTotal;
					break;
				}
			}
		}

		// 按本月流量从大到小排序
		List sorted = new ArrayList();
		// Selection sort that repeatedly moves the largest total out of apps; the strict
		// comparison keeps the earlier entry on ties, so totals [5, 9, 9] come out as the first 9,
		// the second 9, then 5.
		while (apps.size() > 1) {
			int maxIndex = 0;
			double max = ((AppInfo) apps.get(0)).monthTotal;
			int count = apps.size();
			for (int j = 1; j < count; j++) {
				double value = ((AppInfo) apps.get(j)).monthTotal;
				if (max < value) {
					maxIndex = j;
					max = value;
				}
			}
			sorted.add(apps.get(maxIndex));
			apps.remove(maxIndex);
		}
		sorted.add(apps.get(0));
		apps.clear();
		apps = sorted;

		// 排除本应用自身
		for (int i = 0; i < apps.size(); i++) {
			AppInfo info = (AppInfo) apps.get(i);
			if (info.packageName.equals(DeviceInfo.packageName)) {
				rank.totalTraffic -= info.monthTotal;
				apps.remove(i);
				break;
			}
		}

		// 进度条相对最大值，百分比相对总流量
		double max = ((AppInfo) apps.get(0)).monthTotal;
		if (max <= 0.0) {
			int count = apps.size();
			for (int i = 1; i < count; i++) {
				((AppInfo) apps.get(i)).barProgress = 0.0;
				((AppInfo) apps.get(i)).percent = 0.0;
			}
			return;
		}
		((AppInfo) apps.get(0)).barProgress = 100.0;
		((AppInfo) apps.get(0)).percent = 100.0 * max / rank.totalTraffic;
		int count = apps.size();
		// Bars are relative to the top app and percents to the total: with totals 400 and 100 out
		// of 500, the bars are 100 and 25 and the percents 80 and 20.
		for (int i = 1; i < count; i++) {
			AppInfo info = (AppInfo) apps.get(i);
			info.barProgress = info.monthTotal * 100.0 / max;
			info.percent = info.monthTotal * 100.0 / rank.totalTraffic;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before the content view is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rank);

		backButton = (ImageView) this.findViewById(R.id.back);
		backButton.setOnClickListener(this);

		listView = (ListView) findViewById(R.id.app_list);
		listView.setOnItemClickListener(new RankItemClickListener(this));

		handler = new RankHandler(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (loadPending) {
			// 显示加载进度
			loadingDialog = new ProgressDialog(this);
			loadingDialog.setTitle("正在加载应用信息");
			loadingDialog.setMessage("请稍后...");
			loadingDialog.show();
			RankLoadThread loader = new RankLoadThread(this);
			loader.start();
		}
		loadPending = true;
	}

}
