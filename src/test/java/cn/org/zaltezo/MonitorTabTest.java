/*
 * Opens the traffic monitor tab, index 0 of the main screen, over seeded gprs_set and today_gprs
 * values. It checks the plan figures, the advice text, which record service is requested for each
 * connection type, and the rollover done when the tab opens offline. Each test starts from
 * Device.newProcess().
 */
package cn.org.zaltezo;

import android.net.ConnectivityManager;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: the traffic monitor tab inside the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MonitorTabTest {

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
	}

	private static FlowMonitorActivity openTab() {
		// Tab 0 must host a FlowMonitorActivity, or the cast fails.
		return (FlowMonitorActivity) Device.openTab(0);
	}

	@Test
	public void showsThePlanFiguresAndAsksForTheMobileService() {
		Device.connect(ConnectivityManager.TYPE_MOBILE);
		GprsDatabase db = Device.db();
		db.upsertDouble("gprs_set", "totalsize", 100);
		db.upsertDouble("gprs_set", "usedsize", 50);
		db.upsertInt("gprs_set", "endday", 1);
		// Today's 10 MB plus the used 50 gives 60 MB for the month. 100 - 60 leaves 40 remaining.
		db.upsertTodayGprs("today_gprs", Utils.getCurrentMonth(), Utils.getCurrentDay(), 10 * 1024 * 1024, 0);
		db.close();
		FlowMonitorActivity tab = openTab();

		assertEquals("10MB", tab.todayUsedText.getText().toString());
		assertEquals("60.00MB", tab.monthText.getText().toString());
		// The 60 appears split into digit fields: hundreds 0, tens 6, units 0.
		assertEquals("0", tab.hundredsText.getText().toString());
		assertEquals("6", tab.tensText.getText().toString());
		assertEquals("0", tab.unitsText.getText().toString());
		assertEquals("剩余流量充足，请放心使用", tab.adviceText.getText().toString());
		assertEquals("100.00", tab.planText.getText().toString());
		assertEquals("40.00", tab.remainText.getText().toString());
		int days = Integer.parseInt(tab.daysLeftText.getText().toString());
		// The daily average is the remaining 40 divided by the days left, to two decimals. Days
		// left is read back from the screen because it depends on the date.
		assertEquals(String.format("%.2f", 40.0 / days), tab.dailyAverageText.getText().toString());
		assertEquals("cn.org.svfrqf.u2dw.gprs_service", shadowOf(Device.app()).getNextStartedService().getAction());
	}

	@Test
	public void theMonthFiguresShowWhereTheDecimalSeparatorIsAComma() {
		Locale locale = Locale.getDefault();
		// Under the German default locale the month figure must still read 50.50MB with a point.
		// The finally block restores the default for later tests.
		Locale.setDefault(Locale.GERMANY);
		try {
			Device.db().upsertDouble("gprs_set", "usedsize", 50.5);
			assertEquals("50.50MB", openTab().monthText.getText().toString());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void withoutAPlanShowsUnsetAndOnWifiAsksForTheWifiService() {
		Device.connect(ConnectivityManager.TYPE_WIFI);
		FlowMonitorActivity tab = openTab();
		assertEquals("未设置", tab.planText.getText().toString());
		assertEquals("请设置包月流量，避免超额", tab.adviceText.getText().toString());
		assertEquals("cn.org.svfrqf.u2dw.wifi_service", shadowOf(Device.app()).getNextStartedService().getAction());
	}

	@Test
	public void offlineTheRecordsRollOverOnResume() {
		// Device.connect(-1) gives the offline case, in which no record service may be requested.
		Device.connect(-1);
		// A last-month record is stored; opening the tab must move today_gprs to the current
		// month.
		Device.db().upsertTodayGprs("today_gprs", Device.lastMonth(), 28, 2048, 0);
		openTab();
		assertEquals(Utils.getCurrentMonth(), Device.db().queryInt("today_gprs", "month"));
		assertEquals(null, shadowOf(Device.app()).getNextStartedService());
	}

	@Test
	public void daysLeftRunToTheBillingDay() {
		int today = Utils.getCurrentDay();
		// When the billing day is today, days left run to the same day next month: 28 to 31,
		// depending on the month's length.
		Device.db().upsertInt("gprs_set", "endday", today);
		FlowMonitorActivity tab = openTab();
		int days = Integer.parseInt(tab.daysLeftText.getText().toString());
		assertEquals(true, days >= 28 && days <= 31);
	}
}
