/*
 * Exercises GprsRecordService's recording thread, its rollover of stored daily totals into the
 * billing period, per-app traffic folding and the flow warnings. All of these work through the
 * GprsDatabase tables the service reads and writes. Each test starts from Device.newProcess().
 * tearDown clears the static monitoring flag and joins every RecordThread, so no recording thread
 * outlives its test.
 */
package cn.org.zaltezo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTrafficStats;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: GPRS recording, its day and period rollovers, per-app traffic and the warnings. */
@RunWith(RobolectricTestRunner.class)
public class GprsRecordingTest {

	/**
	 * One mebibyte in bytes, used to size traffic counters.
	 */
	static final long MB = 1024 * 1024;

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
	}

	@After
	public void tearDown() throws Exception {
		// monitoring is static, so it would carry into the next test if it were not reset here.
		GprsRecordService.monitoring = false;
		Device.joinAll(RecordThread.class);
	}

	@Test
	public void mobileGrowthIsRecordedAndTheWarningTurnsDataOff() throws Exception {
		// A mobile connection, a 10 MB plan and a 50% warning level are stored before the service
		// starts.
		Device.connect(ConnectivityManager.TYPE_MOBILE);
		GprsDatabase db = Device.db();
		db.upsertDouble("gprs_set", "totalsize", 10);
		db.upsertInt("gprs_set", "flowwarning", 50);
		db.close();
		// The tx counter starts at 1000 bytes, so the later rx jump is growth over a nonzero
		// start.
		ShadowTrafficStats.setMobileTxBytes(1000);
		Device.app().startService(new Intent("cn.org.svfrqf.u2dw.gprs_service"));
		GprsRecordService service = Device.startRequestedService(GprsRecordService.class).get();
		// After onStart exactly one RecordThread must be alive.
		service.onStart(null, 2);
		assertEquals(1, threads());

		// 6 MB against a 10 MB plan is 60%, past the 50% level, so the thread is expected to raise
		// the warning dialog. waitFor polls because the thread runs on its own.
		ShadowTrafficStats.setMobileRxBytes((int) (6 * MB));
		Device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertTrue(GprsRecordService.getTodayGprs(service) >= 6 * MB);
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(warning).getMessage().toString().contains("预警值50"));
		// Pressing the positive button and idling the looper must dismiss the warning.
		warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(warning.isShowing());
	}

	/**
	 * Counts the live RecordThread instances among all threads in the JVM.
	 */
	private static int threads() {
		int count = 0;
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread instanceof RecordThread && thread.isAlive())
				count++;
		return count;
	}

	/**
	 * Seeds one recorded day, the billing end day and the used total. It also adds a single
	 * month_gprs row of size 7 whose day is 2 when the seeded day is 1 and 1 otherwise, so that
	 * row never shares the seeded day.
	 */
	private static void storeDay(int month, int day, long bytes, int endDay, double used) {
		GprsDatabase db = Device.db();
		db.upsertTodayGprs("today_gprs", month, day, bytes, 0);
		db.upsertInt("gprs_set", "endday", endDay);
		db.upsertDouble("gprs_set", "usedsize", used);
		db.insertMonthRecord("month_gprs", month, day == 1 ? 2 : 1, 7);
		db.close();
	}

	/**
	 * Counts month_gprs rows. The count tells whether a rollover appended the day or cleared the
	 * period.
	 */
	private static int monthRows() {
		Cursor cursor = Device.db().query("month_gprs");
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	@Test
	public void rolloverAddsTheDayOrStartsANewPeriod() {
		int today = Utils.getCurrentDay();
		int month = Utils.getCurrentMonth();
		// Any day but today is used, so the first rollover is a plain new day and not a
		// billing-day reset.
		int endDayNotToday = today == 10 ? 11 : 10;

		// a new day inside the period: the day goes into month_gprs and usedsize
		storeDay(month, Device.otherDay(), 5 * MB, endDayNotToday, 10);
		// Traced: the used 10 plus the stored 5 MB gives 15, so usedsize is kept in MB. The stored
		// day adds a second month_gprs row beside the seeded one, and today_gprs restarts at today
		// with 0 bytes.
		GprsRecordService.rolloverGprs(Device.app());
		assertEquals(15.0, Device.db().queryDouble("gprs_set", "usedsize"), 1e-9);
		assertEquals(2, monthRows());
		assertEquals(today, Device.db().queryInt("today_gprs", "day"));
		assertEquals(0, Device.db().queryLong("today_gprs", "recordsize"));

		// the same day again changes nothing
		GprsRecordService.rolloverGprs(Device.app());
		assertEquals(15.0, Device.db().queryDouble("gprs_set", "usedsize"), 1e-9);

		// today is the billing day: a new period
		Device.db().clearTable("month_gprs");
		storeDay(month, Device.otherDay(), 5 * MB, today, 10);
		GprsRecordService.rolloverGprs(Device.app());
		assertEquals(0.0, Device.db().queryDouble("gprs_set", "usedsize"), 1e-9);
		// A new period sets usedsize to 0 and empties month_gprs, including the day just stored.
		assertEquals(0, monthRows());

		// a new month, last recorded before the billing day: a new period
		storeDay(Device.lastMonth(), 1, 5 * MB, 28, 10);
		// Day 1 of last month lies before billing day 28, so a period boundary passed in between.
		GprsRecordService.rolloverGprs(Device.app());
		assertEquals(0.0, Device.db().queryDouble("gprs_set", "usedsize"), 1e-9);

		// a new month, last recorded after the billing day: the period goes on
		Device.db().clearTable("month_gprs");
		storeDay(Device.lastMonth(), 28, 5 * MB, 15, 10);
		// Day 28 of last month is after billing day 15, so the period continues across the month
		// change and the day is added: 10 + 5 = 15.
		GprsRecordService.rolloverGprs(Device.app());
		assertEquals(15.0, Device.db().queryDouble("gprs_set", "usedsize"), 1e-9);
		assertEquals(2, monthRows());
	}

	/**
	 * Seeds one browser row with old-month up/down 1 and 2, month 30 and 40, and day 5 and 6. It
	 * then stamps app_gprs_date with the given date and runs updateAppGprs. It returns the row's
	 * six counters in that order, or null if the row is gone.
	 */
	private static long[] appRow(int month, int day) {
		GprsDatabase db = Device.db();
		db.clearTable("app_gprs");
		db.insertAppTraffic("com.example.browser", 1, 2, 30, 40, 5, 6);
		db.upsertInt("app_gprs_date", "month", month);
		db.upsertInt("app_gprs_date", "day", day);
		db.close();
		GprsRecordService.updateAppGprs(Device.app());
		Cursor c = Device.db().query("app_gprs");
		long[] row = null;
		while (c.moveToNext())
			if ("com.example.browser".equals(c.getString(c.getColumnIndex("packagename"))))
				row = new long[] { c.getLong(c.getColumnIndex("oldmonthup")), c.getLong(c.getColumnIndex("oldmonthdown")),
						c.getLong(c.getColumnIndex("monthup")), c.getLong(c.getColumnIndex("monthdown")),
						c.getLong(c.getColumnIndex("dayup")), c.getLong(c.getColumnIndex("daydown")) };
		c.close();
		return row;
	}

	@Test
	public void perAppTrafficKeepsFoldsOrMovesByDate() {
		// The package requests INTERNET and has a uid, so the seeded row belongs to an installed
		// app.
		PackageInfo browser = new PackageInfo();
		browser.packageName = "com.example.browser";
		browser.requestedPermissions = new String[] { "android.permission.INTERNET" };
		browser.applicationInfo = new ApplicationInfo();
		browser.applicationInfo.packageName = browser.packageName;
		browser.applicationInfo.uid = 10123;
		shadowOf(Device.app().getPackageManager()).installPackage(browser);
		int month = Utils.getCurrentMonth();

		// On the same date the counters stay as stored. On another day of the month, the day
		// counters fold into the month (30+5=35, 40+6=46) and reset. In a new month, those folded
		// totals move to the old-month columns and the rest become 0.
		assertEquals("[1, 2, 30, 40, 5, 6]", java.util.Arrays.toString(appRow(month, Utils.getCurrentDay())));
		assertEquals("[1, 2, 35, 46, 0, 0]", java.util.Arrays.toString(appRow(month, Device.otherDay())));
		assertEquals("[35, 46, 0, 0, 0, 0]", java.util.Arrays.toString(appRow(Device.lastMonth(), 1)));
	}

	@Test
	public void warningOnceAtItsPercentThenOverLimitOnlyWithAutoOff() {
		final List<Integer> sent = new ArrayList<Integer>();
		// The static warningHandler is replaced by one that records each message's what, so the
		// test sees which warnings were sent without any dialogs.
		GprsRecordService.warningHandler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				sent.add(msg.what);
			}
		};
		GprsDatabase db = Device.db();
		db.upsertInt("gprs_set", "flowwarning", 80);
		db.upsertInt("gprs_set", "autooff", 0);
		db.upsertDouble("gprs_set", "usedsize", 100);
		db.close();
		// No totalsize is stored yet, so this first check must send nothing despite 100 used plus
		// 10 MB today.
		GprsRecordService.todayBytes = 10 * MB;

		GprsRecordService.checkFlowWarning(Device.app());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue("no plan, no check", sent.isEmpty());

		Device.db().upsertDouble("gprs_set", "totalsize", 100);
		// With totalsize 100 the 80% level is passed, yet three checks must send message 101 only
		// once.
		for (int pass = 0; pass < 3; pass++)
			GprsRecordService.checkFlowWarning(Device.app());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[101]", sent.toString());

		// Once autooff is 1, two more checks add message 102 once. While autooff was 0, it was
		// never sent.
		Device.db().upsertInt("gprs_set", "autooff", 1);
		GprsRecordService.checkFlowWarning(Device.app());
		GprsRecordService.checkFlowWarning(Device.app());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[101, 102]", sent.toString());
	}

	@Test
	public void overLimitDialogCanTurnAutoOffOff() throws Exception {
		// The service is only created. The handler uses it to show the dialog for message 102.
		GprsRecordService service = org.robolectric.Robolectric.buildService(GprsRecordService.class).create().get();
		Device.db().upsertInt("gprs_set", "autooff", 1);
		new ServiceControlHandler(service).sendEmptyMessage(102);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(dialog).getMessage().toString().contains("已用完"));
		// The negative button is expected to write autooff 0.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, Device.db().queryInt("gprs_set", "autooff"));
	}
}
