/*
 * Keeps one ongoing status-bar notification, id 10, showing today's mobile traffic and the month's
 * used and remaining plan. The notification, its manager and the tap intent are static and built
 * by init. updateNotification calls init whenever isReady finds one of them missing, then reads
 * settings and counters from GprsDatabase and fills a fresh RemoteViews on each call.
 */
package cn.org.zaltezo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import cn.org.zaltezo.database.GprsDatabase;

/*
 *    This class provides methods for updating notifications
 */
public class NotificationHelper {
	/**
	 * Class tag. Used for logging.
	 */
	private static final String TAG = NotificationHelper.class.getName();

	/**
	 * The notification shown in the status bar
	 */
	private static Notification notification;
	private static PendingIntent pendingIntent;//下拉面板Notification包含的Intent

	/**
	 * Can be used to notify the user
	 */
	private static NotificationManager notificationManager;

	public static void init(Context context) {
		// get notification manager
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

		notification = new Notification(R.drawable.ic_launcher, "365流量仪", System.currentTimeMillis());
		// Ongoing plus no-clear keeps the entry from being removed by a swipe or by clear-all;
		// tapping it opens MainActivity.
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.flags |= Notification.FLAG_NO_CLEAR;
		notification.ledARGB = 0xff0000ff;
		notification.ledOnMS = 5000;
		pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
		notification.contentIntent = pendingIntent;
	}

	public static boolean isReady() {
		// True only after init has set all three static fields.
		return notificationManager != null && notification != null && pendingIntent != null;
	}

	public static void cancelNotification() {

		// Before init there is nothing to cancel, so the call does nothing; id 10 matches the one
		// used in notify.
		if (notificationManager != null) {// notification manager has been initialized, which means, notification exists
			notificationManager.cancel(10);
		}
	}

	/**
	 * Synchronized on the class because every caller shares the same static notification object.
	 */
	public synchronized static void updateNotification(Context context) {

		// if it is 1 then show the notification
		boolean showNotification = true;

		GprsDatabase db = new GprsDatabase(context);
		int state = db.queryInt("gprs_set", "notify");
		// A negative notify value is replaced by 1 and stored, so display defaults to on. Any
		// value other than 1 skips the update without cancelling a notification already shown.
		if (state < 0) {
			state = 1;
			db.upsertInt("gprs_set", "notify", 1);
		}
		db.close();

		if (state == 1) {
			showNotification = true;
		}
		else {
			showNotification = false;
		}

		// if we are showing notifications
		if (showNotification) {

			// check if there is a notification
			if (!isReady()) {
				init(context);
			}

			double totalSize = 0;
			double usedSize = 0;

			db = new GprsDatabase(context);
			totalSize = db.queryDouble("gprs_set", "totalsize");
			usedSize = db.queryDouble("gprs_set", "usedsize");
			long tf = db.queryLong("today_gprs", "recordsize");

			// For example, 120 MB stored plus 52428800 bytes today gives 170.00MB used; with a 500
			// MB plan, 330.00MB remain and the score is 34.
			usedSize+=((double)tf/1024/1024);

			double remainSize=totalSize-usedSize;
			if (remainSize < 0) {
				remainSize = 0;
			}

			String today = Utils.formatFileSize(tf);
			String used = String.format("%.2f",usedSize)+"MB";
			String remain = String.format("%.2f",remainSize)+"MB";

			double score = 0;
			boolean hasT = true;

			if (totalSize <= 0) {
				hasT = false;
			}
			else {
				score = 100 * usedSize / totalSize;
			}
			db.close(); // close the DB

			RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.mynotification);
			contentView.setTextViewText(R.id.notification_daily, "今日:" + today);
			if (hasT) {
				contentView.setTextViewText(R.id.notification_total, "包月已用:" + used + ",剩余:" + remain);
			}
			else {
				contentView.setTextViewText(R.id.notification_total, "请设置包月流量");
			}

			// The bar's maximum is 100, so the score reads as a percent; it stays 0 when no plan
			// is set.
			contentView.setProgressBar(R.id.notification_progress, 100, (int) score, false);

			notification.contentView = contentView;

			try {
				notificationManager.notify(10, notification);
			}
			catch (Exception e) {
				Log.e(TAG, "notify:" + e.getMessage());
			}

			Log.d(TAG, "update notify today:" + today + " remaining:" +  remain);
		}
	}

}
