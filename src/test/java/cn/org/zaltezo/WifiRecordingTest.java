/*
 * Checks that WifiRecordService adds the growth of the Wi-Fi traffic counters to today's total and
 * stops when the counters fall. It also checks that WifiRecordService.loadTodayRecord moves an
 * earlier day's total into month_wifi, which is emptied on the billing end day. Each test starts
 * from Device.newProcess. tearDown clears the static running flag before joining the
 * TrafficMonitorThread threads, so no monitor from one test keeps writing into the next.
 */
package cn.org.zaltezo;

import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 8: Wi-Fi recording and its rollover into month_wifi. */
@RunWith(RobolectricTestRunner.class)
public class WifiRecordingTest {

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
	}

	@After
	public void tearDown() throws Exception {
		WifiRecordService.running = false;
		Device.joinAll(TrafficMonitorThread.class);
	}

	@Test
	public void wifiGrowthIsRecordedUntilTheCountersDrop() throws Exception {
		Device.connect(ConnectivityManager.TYPE_WIFI);
		GprsDatabase db = Device.db();
		// The expected total works out as 100 + (1000 transmitted + 5000 received) − 1000 = 5100,
		// with 1000 matching the transmit counter set next.
		db.upsertTodayWifi("today_wifi", Utils.getCurrentMonth(), Utils.getCurrentDay(), 100, 1000);
		db.close();
		ShadowTrafficStats.setTotalTxBytes(1000);
		// This is an implicit service intent, which ShadowServiceContext lets through below target
		// SDK 21; startRequestedService then runs the service it asked for.
		Device.app().startService(new Intent("cn.org.svfrqf.u2dw.wifi_service"));
		Device.startRequestedService(WifiRecordService.class);

		ShadowTrafficStats.setTotalRxBytes(5000);
		Device.waitFor(() -> WifiRecordService.getTodayWifi(Device.app()) == 5100);

		// Both counters falling to 0 must end the service, reset oldsize to 0 and keep the 5100
		// already counted.
		ShadowTrafficStats.setTotalTxBytes(0);
		ShadowTrafficStats.setTotalRxBytes(0);
		Device.waitFor(() -> !WifiRecordService.running);
		assertEquals(0, Device.db().queryLong("today_wifi", "oldsize"));
		assertEquals(5100, WifiRecordService.getTodayWifi(Device.app()));
	}

	@Test
	public void aNewDayGoesIntoMonthWifiAndTheBillingDayClearsIt() {
		// Picks an end day that is never today: 11 when today is the 10th, 10 otherwise, so this
		// first load is not a billing day.
		int endDayNotToday = Utils.getCurrentDay() == 10 ? 11 : 10;
		GprsDatabase db = Device.db();
		db.upsertInt("gprs_set", "endday", endDayNotToday);
		db.upsertTodayWifi("today_wifi", Utils.getCurrentMonth(), Device.otherDay(), 700, 0);
		db.close();
		WifiRecordService.loadTodayRecord(Device.app());
		Cursor rows = Device.db().query("month_wifi");
		assertEquals(1, rows.getCount());
		rows.close();
		assertEquals(700, Device.db().queryLong("month_wifi", "size"));
		assertEquals(0, WifiRecordService.getTodayWifi(Device.app()));

		// With today as the end day, the same 700 row from another day is loaded again, and
		// month_wifi must come out empty while the service still does not run.
		Device.db().upsertInt("gprs_set", "endday", Utils.getCurrentDay());
		Device.db().upsertTodayWifi("today_wifi", Utils.getCurrentMonth(), Device.otherDay(), 700, 0);
		WifiRecordService.loadTodayRecord(Device.app());
		rows = Device.db().query("month_wifi");
		assertEquals(0, rows.getCount());
		rows.close();
		assertFalse(WifiRecordService.running);
	}
}
