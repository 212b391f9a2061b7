/*
 * Sends the connectivity-change and date-changed broadcasts through the application and checks the
 * receiver. Any connectivity change requests both record services, which leave their flags off
 * when run offline. A date change moves the gprs and wifi day records into their month tables only
 * while offline.
 */
package cn.org.zaltezo;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: the connectivity and date broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class NetStateReceiverTest {

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
	}

	@Test
	public void connectivityChangeAsksForBothServicesWhichRecordNothingOffline() throws Exception {
		Device.connect(ConnectivityManager.TYPE_MOBILE);
		// Idling the main looper delivers the broadcast before the started-service queue is read.
		// The gprs request comes before the wifi one.
		Device.app().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("cn.org.svfrqf.u2dw.gprs_service", shadowOf(Device.app()).getNextStartedService().getAction());
		assertEquals("cn.org.svfrqf.u2dw.wifi_service", shadowOf(Device.app()).getNextStartedService().getAction());

		Device.connect(-1);
		Device.app().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
		shadowOf(Looper.getMainLooper()).idle();
		// Running both requested services offline must leave GprsRecordService.monitoring and
		// WifiRecordService.running false.
		Device.startRequestedService(GprsRecordService.class);
		Device.startRequestedService(WifiRecordService.class);
		assertFalse(GprsRecordService.monitoring);
		assertFalse(WifiRecordService.running);
	}

	@Test
	public void dateChangeRollsBothRecordsOverOnlyWhileOffline() {
		GprsDatabase db = Device.db();
		db.upsertTodayGprs("today_gprs", Utils.getCurrentMonth(), Device.otherDay(), 3000, 0);
		db.upsertTodayWifi("today_wifi", Utils.getCurrentMonth(), Device.otherDay(), 4000, 0);
		// The billing day is not today, so a rollover appends the day instead of starting a new
		// period.
		db.upsertInt("gprs_set", "endday", Utils.getCurrentDay() == 10 ? 11 : 10);
		db.close();

		// On wifi the date change must not roll over, so month_gprs still reads size 0.
		Device.connect(ConnectivityManager.TYPE_WIFI);
		Device.app().sendBroadcast(new Intent("android.intent.action.DATE_CHANGED"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, Device.db().queryLong("month_gprs", "size"));

		Device.connect(-1);
		Device.app().sendBroadcast(new Intent("android.intent.action.DATE_CHANGED"));
		shadowOf(Looper.getMainLooper()).idle();
		// Offline, the stored 3000 and 4000 bytes become month rows, and today_wifi restarts at
		// today.
		assertEquals(3000, Device.db().queryLong("month_gprs", "size"));
		assertEquals(4000, Device.db().queryLong("month_wifi", "size"));
		assertEquals(Utils.getCurrentDay(), Device.db().queryInt("today_wifi", "day"));
	}
}
