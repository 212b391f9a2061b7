/*
 * Opens the monthly bill, the app rank and an app's detail the way a user does: a click on an area
 * of the monitor tab, then the activity built from the intent the click sent. Each test resets the
 * statics and seeds rows through GprsDatabase or installs packages through the shadowed package
 * manager. It then reads rows straight from list adapters and labels by id. The expected strings
 * trace how the code formats bytes, orders rows, scales the chart and chooses apps for the rank.
 */
package cn.org.zaltezo;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3, 4 and 5: the monthly bill, the app rank and the app detail, opened as a user opens them. */
@RunWith(RobolectricTestRunner.class)
public class BillRankDetailTest {

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
	}

	/** Clicks an area of the monitor tab and starts the screen it asks for. */
	private static <T extends android.app.Activity> T openFromMonitorTab(int area, Class<T> type) {
		// The intent is taken from what the application was asked to start and used to build the
		// activity, so extras pass through as in a real start.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.getCurrentActivity().findViewById(area).performClick();
		Intent intent = shadowOf(Device.app()).getNextStartedActivity();
		// The intent must name the expected class; a click that starts anything else fails here.
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Renders a fresh row and joins its date, mobile and wifi texts, such as "3月15日 2KB 3KB".
	 */
	private static String row(ListView list, int position) {
		android.view.View view = list.getAdapter().getView(position, null, list);
		return ((TextView) view.findViewById(R.id.flow_date)).getText() + " "
				+ ((TextView) view.findViewById(R.id.flow_amount_mobile)).getText() + " "
				+ ((TextView) view.findViewById(R.id.flow_amount_wifi)).getText();
	}

	@Test
	public void billListsTodayThenTheRecordedDaysNewestFirstWithTheChart() {
		int month = Utils.getCurrentMonth();
		int today = Utils.getCurrentDay();
		GprsDatabase db = Device.db();
		// Today has 2048 mobile and 3072 wifi bytes; last month has mobile records on days 26, 27
		// and 28.
		db.upsertTodayGprs("today_gprs", month, today, 2048, 0);
		db.upsertTodayWifi("today_wifi", month, today, 3072, 0);
		db.insertMonthRecord("month_gprs", Device.lastMonth(), 26, 1024);
		db.insertMonthRecord("month_gprs", Device.lastMonth(), 27, 0);
		db.insertMonthRecord("month_gprs", Device.lastMonth(), 28, 2048);
		db.insertMonthRecord("month_wifi", Device.lastMonth(), 28, 5 * 1024 * 1024);
		// Day 25 has only a wifi record and gets no row, while day 27 with 0 mobile bytes does, so
		// rows follow the mobile records and wifi is matched to them by day.
		db.insertMonthRecord("month_wifi", Device.lastMonth(), 25, 9);
		db.close();
		TomothFlowBill bill = openFromMonitorTab(R.id.bill, TomothFlowBill.class);

		ListView list = (ListView) bill.findViewById(R.id.flow_list);
		// Four rows: today first, then days 28, 27 and 26, newest first.
		assertEquals(4, list.getAdapter().getCount());
		assertEquals(month + "月" + today + "日 2KB 3KB", row(list, 0));
		assertEquals(Device.lastMonth() + "月28日 2KB 5MB", row(list, 1));
		assertEquals(Device.lastMonth() + "月27日 0B 0B", row(list, 2));
		assertEquals(Device.lastMonth() + "月26日 1KB 0B", row(list, 3));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(4, list.getChildCount()); // the rows stand on screen below the chart
		// each y label stands where the plot puts its value: 128 scaled pixels, a quarter lower each
		int[] labels = { R.id.flow_bill_y3, R.id.flow_bill_y2, R.id.flow_bill_y1, R.id.flow_bill_y0 };
		// At scaledDensity 1.0, y3, y2, y1 and y0 sit at tops 0, 32, 64 and 96, each within 1
		// pixel.
		for (int i = 0; i < labels.length; i++)
			assertEquals(128 * DeviceInfo.scaledDensity * i / 4, bill.findViewById(labels[i]).getTop(), 1);
		String[] firstLabels = { "02", "03", "04", "05" };
		// Today is 15, for example, falls in the second band, so the first x label must read 03.
		assertEquals(firstLabels[today < 10 ? 0 : today < 18 ? 1 : today < 26 ? 2 : 3],
				((TextView) bill.findViewById(R.id.flow_bill_1)).getText().toString());
		// The chart holds one child per day so far this month, such as 15 children on the 15th.
		assertEquals(today, ((RelativeLayout) bill.findViewById(R.id.chart_container)).getChildCount());
	}

	@Test
	public void billAxisTopIsAFifthAboveTheLargestDayInEachBand() {
		// Each row gives today's mobile megabytes, then the expected top and bottom labels: 5 MB
		// times 1.2 is 6.00, and 0 MB still gives a 0.30 top, with three significant digits shown
		// in each band.
		String[][] cases = { { "0", "0.30", "0.00" }, { "5", "6.00", "0.00" }, { "50", "60.0", "00.0" },
				{ "500", "600", "0.00" } };
		for (String[] c : cases) {
			// Each case overwrites today's single mobile row and then builds a new bill, so only
			// that amount decides the axis.
			Device.db().upsertTodayGprs("today_gprs", Utils.getCurrentMonth(), Utils.getCurrentDay(),
					Long.parseLong(c[0]) * 1024 * 1024, 0);
			TomothFlowBill bill = Robolectric.buildActivity(TomothFlowBill.class).setup().get();
			assertEquals(c[0] + " MB", c[1], ((TextView) bill.findViewById(R.id.flow_bill_y3)).getText().toString());
			assertEquals(c[0] + " MB", c[2], ((TextView) bill.findViewById(R.id.flow_bill_y0)).getText().toString());
		}
	}

	private static void install(String name, String label) {
		// Registers a labelled package with version 2.1 that requests INTERNET, so it is one of
		// the apps the rank can list.
		PackageInfo info = new PackageInfo();
		info.packageName = name;
		info.versionName = "2.1";
		info.requestedPermissions = new String[] { "android.permission.INTERNET" };
		info.applicationInfo = new ApplicationInfo();
		info.applicationInfo.packageName = name;
		info.applicationInfo.nonLocalizedLabel = label;
		shadowOf(Device.app().getPackageManager()).installPackage(info);
	}

	private static AppFlowRank openRank() throws Exception {
		install("com.example.mail", "Mail");
		install("com.example.browser", "Browser");
		install("com.example.maps", "Maps");
		// Clock has no label and requests no permissions; it does not appear among the three rows.
		PackageInfo offline = new PackageInfo();
		offline.packageName = "com.example.clock";
		offline.applicationInfo = new ApplicationInfo();
		shadowOf(Device.app().getPackageManager()).installPackage(offline);
		GprsDatabase db = Device.db();
		db.insertAppTraffic("com.example.mail", 0, 0, 100, 100, 1, 2);
		// The detail test reads Browser's 8 as last month's download, 500 as this month's and 30
		// as today's upload, which fixes the argument order.
		db.insertAppTraffic("com.example.browser", 7, 8, 300, 500, 30, 40);
		// The app's own 10000 bytes are the largest amount yet appear neither in the rows nor in
		// the total: Browser's 80.0% is 800 of 1000, not of 11000.
		db.insertAppTraffic(Device.app().getPackageName(), 0, 0, 5000, 5000, 0, 0);
		db.close();
		final AppFlowRank rank = openFromMonitorTab(R.id.rank, AppFlowRank.class);
		// The adapter is set only once loading ends, so the test polls until it is there.
		Device.waitFor(() -> rank.listView.getAdapter() != null);
		return rank;
	}

	@Test
	public void rankSortsAppsByThisMonthWithBarsAndPercents() throws Exception {
		AppFlowRank rank = openRank();
		// The loading dialog is gone once loading is done.
		assertNull(rank.loadingDialog);
		ListView list = rank.listView;
		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		// Browser's 800 bytes is 80.0% and the full bar; Mail's 200 is 20.0% and a quarter of that
		// bar, so 25; Maps has no record and gets 0.
		String[] names = { "Browser", "Mail", "Maps" };
		String[] percents = { "80.0%", "20.0%", "0.0%" };
		int[] bars = { 100, 25, 0 };
		for (int i = 0; i < 3; i++) {
			android.view.View view = adapter.getView(i, null, list);
			assertEquals(names[i], ((TextView) view.findViewById(R.id.name)).getText().toString());
			assertEquals(percents[i], ((TextView) view.findViewById(R.id.percent)).getText().toString());
			assertEquals(bars[i], ((ProgressBar) view.findViewById(R.id.pb)).getProgress());
		}
		android.view.View top = adapter.getView(0, null, list);
		// The up label shows this month's upload, 300 bytes for Browser.
		assertEquals("上传:300B", ((TextView) top.findViewById(R.id.app_up)).getText().toString());
	}

	@Test
	public void detailShowsTheChosenAppAndStopsOnlyARunningOne() throws Exception {
		AppFlowRank rank = openRank();
		ActivityManager am = (ActivityManager) Device.app().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> running = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		// Browser becomes the one running process, so only its detail may enable stop.
		ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
		process.processName = "com.example.browser";
		running.add(process);
		shadowOf(am).setProcesses(running);

		// After sorting, row 0 is Browser.
		shadowOf(rank.listView).performItemClick(0);
		Intent intent = shadowOf(Device.app()).getNextStartedActivity();
		AppActivity detail = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
		assertEquals("Browser", ((TextView) detail.findViewById(R.id.name)).getText().toString());
		assertEquals("版本：2.1", ((TextView) detail.findViewById(R.id.version)).getText().toString());
		assertEquals("30B", ((TextView) detail.findViewById(R.id.day_up)).getText().toString());
		assertEquals("500B", ((TextView) detail.findViewById(R.id.month_down)).getText().toString());
		assertEquals("8B", ((TextView) detail.findViewById(R.id.old_month_down)).getText().toString());
		// loadPending is false by now, though newProcess had set it true.
		assertFalse(AppFlowRank.loadPending);

		android.view.View stop = detail.findViewById(R.id.stop);
		assertTrue(stop.isEnabled());
		// Stop disables itself after one click.
		stop.performClick();
		assertFalse(stop.isEnabled());

		// The detail button opens the system settings page for the package as a package: uri.
		detail.findViewById(R.id.detail).performClick();
		Intent settings = shadowOf(Device.app()).getNextStartedActivity();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
		assertEquals("package:com.example.browser", settings.getDataString());

		// With the order extra changed to 1, the detail is for an app with no running process, so
		// stop starts disabled.
		intent.putExtra("order", 1);
		AppActivity notRunning = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
		assertFalse(notRunning.findViewById(R.id.stop).isEnabled());
	}
}
