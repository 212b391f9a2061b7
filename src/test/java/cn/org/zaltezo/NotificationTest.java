/*
 * Calls NotificationHelper.updateNotification over seeded settings and inflates the posted
 * notification's RemoteViews to read its texts and progress. With a plan it shows today's and the
 * period's usage, a percent progress and a tap intent for MainActivity. Without a plan it asks for
 * one, and notify 0 posts nothing. The helper posts under id 10.
 */
package cn.org.zaltezo;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the ongoing notification. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
	}

	private static NotificationManager manager() {
		return (NotificationManager) Device.app().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Test
	public void showsTodayMonthAndProgressAndOpensTheMainScreen() {
		GprsDatabase db = Device.db();
		db.upsertInt("gprs_set", "notify", 1);
		db.upsertDouble("gprs_set", "totalsize", 100);
		db.upsertDouble("gprs_set", "usedsize", 40);
		// The used 40 plus today's 10 MB gives 50 of 100, so 50 remain and progress reads 50.
		db.upsertTodayGprs("today_gprs", Utils.getCurrentMonth(), Utils.getCurrentDay(), 10 * 1024 * 1024, 0);
		db.close();
		NotificationHelper.updateNotification(Device.app());

		Notification notification = shadowOf(manager()).getNotification(10);
		// contentView is applied into a throwaway FrameLayout to get real views to read.
		View view = notification.contentView.apply(Device.app(), new FrameLayout(Device.app()));
		assertEquals("今日:10MB", ((TextView) view.findViewById(R.id.notification_daily)).getText().toString());
		assertEquals("包月已用:50.00MB,剩余:50.00MB",
				((TextView) view.findViewById(R.id.notification_total)).getText().toString());
		assertEquals(50, ((ProgressBar) view.findViewById(R.id.notification_progress)).getProgress());
		assertEquals(MainActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void withoutAPlanItAsksForOneAndNotifyZeroLeavesItOff() {
		// Nothing is seeded, notify included, yet a notification is posted, so an unset notify
		// acts as on.
		NotificationHelper.updateNotification(Device.app());
		Notification notification = shadowOf(manager()).getNotification(10);
		View view = notification.contentView.apply(Device.app(), new FrameLayout(Device.app()));
		assertEquals("请设置包月流量", ((TextView) view.findViewById(R.id.notification_total)).getText().toString());

		// Cancelling first means a null result proves notify 0 posted nothing; otherwise it could
		// have been the earlier notification.
		manager().cancelAll();
		Device.db().upsertInt("gprs_set", "notify", 0);
		NotificationHelper.updateNotification(Device.app());
		assertNull(shadowOf(manager()).getNotification(10));
	}
}
