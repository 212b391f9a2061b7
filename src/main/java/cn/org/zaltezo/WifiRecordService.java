/*
 * Tracks daily Wi-Fi usage. onStart launches a TrafficMonitorThread while Wi-Fi is connected, and
 * that thread feeds byte counts into the static fields here. saveWifiRecord and loadTodayRecord
 * roll the today_wifi row over when the date changes, either appending the finished day to
 * month_wifi or clearing that table. getTodayWifi returns the stored total only if it belongs to
 * today.
 */
package cn.org.zaltezo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;

import cn.org.zaltezo.database.GprsDatabase;

public class WifiRecordService extends Service
{
	static final String TAG = WifiRecordService.class.getName();
	/**
	 * Shared with TrafficMonitorThread: it is set before the thread starts and cleared to end its
	 * loop.
	 */
	public static boolean running = false;

	public static long sampleInterval = 1000;
	public static long oldSize = 0;
	public static long recordSize = 0;


	 /**
     * 记录WIFI使用流量
     * @param context
     */
	public static synchronized void saveWifiRecord(Context context)
	{
		GprsDatabase db = new GprsDatabase(context);
		int nTmpMonth = db.queryInt("today_wifi", "month");
		int nTmpDay = db.queryInt("today_wifi", "day");
		int nCurDay = Utils.getCurrentDay();
		int nCurMonth = Utils.getCurrentMonth();
		boolean clearAll = false;
		boolean clear = false;
		// Zero or negative stored date fields are replaced by today's date, so a first call starts
		// a fresh day without rolling over.
		if (nTmpDay <= 0 || nTmpMonth <= 0)
		{
			db.upsertInt("today_wifi", "month", nCurMonth);
			db.upsertInt("today_wifi", "day", nCurDay);
			nTmpDay = nCurDay;
			nTmpMonth = nCurMonth;
		}

		int nEndDay = db.queryInt("gprs_set", "endday");
		if (nEndDay <= 0) nEndDay = 1;
		// On a month change, the month table is cleared unless the end day is not 1 and the stored
		// day falls on or after it; for example, end day 15 with stored day 20 appends that day
		// instead.
		if (nTmpMonth != nCurMonth)
		{
			clear = true;
			clearAll = true;
			if (nEndDay != 1)
			{
				if (nTmpDay >= nEndDay)
				{
					clearAll = false;
				}
			}
		} else if (nTmpDay != nCurDay)
		{
			// In the same month on a new day, the finished day is appended; when today is the end
			// day, the table is cleared instead and the finished day's total is not kept.
			clear = true;
			clearAll = false;
			if (nCurDay == nEndDay)
			{
				clearAll = true;
			}
		}

		if (clear)
		{
			if (clearAll) db.clearTable("month_wifi");
			else db.insertMonthRecord("month_wifi", nTmpMonth, nTmpDay, recordSize);
			// After either branch, the day total restarts at zero and
			// GprsRecordService.rolloverGprs runs once per detected date change.
			recordSize = 0;
			GprsRecordService.rolloverGprs(context);
		}
		// Written on every call and stamped with today's date, so the next call sees no change.
		db.upsertTodayWifi("today_wifi", nCurMonth, nCurDay, recordSize, oldSize);
		db.close();
	}

	
	/**
	 * 获得当日的WIFI使用流量
	 * @param context
	 * @return
	 */
	public static long getTodayWifi(Context context)
	{
		long nRet = 0;
		GprsDatabase db = new GprsDatabase(context);
		nRet = db.queryLong("today_wifi", "recordsize");
		int nTmpMonth = db.queryInt("today_wifi", "month");
		int nTmpDay = db.queryInt("today_wifi", "day");
		db.close();
		int nCurDay = Utils.getCurrentDay();
		int nCurMonth = Utils.getCurrentMonth();
		if (nTmpDay != nCurDay || nTmpMonth != nCurMonth) nRet = 0;
		if (nRet < 0) nRet = 0;
		return nRet;
	}

	/**
     * 载入当日WIFI使用流量记录数据
     * @param context
     */
	public static synchronized void loadTodayRecord(Context context)
	{
		// Applies the same rollover rules as saveWifiRecord, but reloads recordSize first, skips
		// rolloverGprs and writes the today row only when a rollover happened.
		GprsDatabase db = new GprsDatabase(context);
		recordSize = db.queryLong("today_wifi", "recordsize");
		int nTmpMonth = db.queryInt("today_wifi", "month");
		int nTmpDay = db.queryInt("today_wifi", "day");
		int nCurDay = Utils.getCurrentDay();
		int nCurMonth = Utils.getCurrentMonth();
		boolean clear = false;
		boolean clearAll = false;
		if (nTmpDay <= 0 || nTmpMonth <= 0)
		{
			db.upsertInt("today_wifi", "month", nCurMonth);
			db.upsertInt("today_wifi", "day", nCurDay);
			nTmpDay = nCurDay;
			nTmpMonth = nCurMonth;
		}
		int nEndDay = db.queryInt("gprs_set", "endday");
		if (nEndDay <= 0) nEndDay = 1;
		if (nTmpMonth != nCurMonth)
		{
			clear = true;
			clearAll = true;
			if (nEndDay != 1)
			{
				if (nTmpDay >= nEndDay)
				{
					clearAll = false;
				}
			}
		} else
		{
			if (nTmpDay != nCurDay)
			{
				clear = true;
				clearAll = false;
				if (nCurDay == nEndDay)
				{
					clearAll = true;
				}
			}
		}

		if (clear)
		{
			if (clearAll) db.clearTable("month_wifi");
			else db.insertMonthRecord("month_wifi", nTmpMonth, nTmpDay, recordSize);
			recordSize = 0;
			db.upsertTodayWifi("today_wifi", nCurMonth, nCurDay, recordSize, oldSize);
		}
		db.close();
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Returning null means clients cannot bind to this service.
		return null;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}

	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo.State state = mWifi != null ? mWifi.getState() : null;
		// Only a connected Wi-Fi network starts monitoring; setting running before the start keeps
		// later onStart calls from launching a second thread while one runs.
		if (null != state && NetworkInfo.State.CONNECTED == state)
		{
			if (!WifiRecordService.running)
			{
				WifiRecordService.running = true;
				NotificationHelper.updateNotification(this);
				new TrafficMonitorThread(WifiRecordService.this).start();
			}
		}
	}
}
