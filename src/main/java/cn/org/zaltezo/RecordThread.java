/*
 * Polls the device's mobile byte counters while GprsRecordService.monitoring is set. After each
 * check interval it adds the growth since the stored oldsize to today's total, then calls the
 * warning check, rolloverGprsWithWifi, updateAppGprs and the notification update. A drop in the
 * counters ends the round and resets oldsize to 0 for the next start.
 */
package cn.org.zaltezo;

import android.net.TrafficStats;
import android.util.Log;

import cn.org.zaltezo.database.GprsDatabase;

final class RecordThread
		extends Thread {
	RecordThread(GprsRecordService service) {
		super();
		this.service = service;
	}

	final GprsRecordService service;

	public final void run() {
		// -1 is below any counter value, so the first sample is never taken for a drop.
		long previousTotal = -1;
		while (GprsRecordService.monitoring) {
			long mobileTotal = 0;
			long elapsed = 0;
			// Samples every 100 ms until more than checkInterval ms have passed, keeping the last
			// reading in mobileTotal. If a drop is seen on the very first sample, mobileTotal
			// stays 0 and nothing is added.
			while (elapsed <= GprsRecordService.checkInterval) {
				long current = TrafficStats.getMobileTxBytes() + TrafficStats.getMobileRxBytes();
				if (previousTotal > current) {//mobile计数比之前小，认为是新一轮累计，退出本次监控，进入下轮重新监控。
					GprsRecordService.monitoring = false;
					break;
				}
				try {
					Thread.sleep(100);
				}
				catch (InterruptedException ex) {
					ex.printStackTrace();
				}
				mobileTotal = current;
				elapsed += 100;
				previousTotal = current;
			}
			GprsDatabase db = new GprsDatabase(this.service);
			GprsRecordService.todayBytes = db.queryLong("today_gprs", "recordsize");
			GprsRecordService.lastTraffic = db.queryLong("today_gprs", "oldsize");
			db.close();

			long newFlow = 0;

			// For example, stored 5000 and now 8000 adds 3000; a reading below the stored value
			// counts in full, and an equal one adds nothing.
			if (GprsRecordService.lastTraffic < mobileTotal) {
				newFlow = mobileTotal - GprsRecordService.lastTraffic;
			} else if (GprsRecordService.lastTraffic > mobileTotal) {
				newFlow = mobileTotal;
			}

			GprsRecordService.todayBytes+=newFlow;

			Log.d(GprsRecordService.TAG,"record: "+mobileTotal+" - "+GprsRecordService.lastTraffic+ " = " +(mobileTotal-GprsRecordService.lastTraffic));
			GprsRecordService.lastTraffic = mobileTotal;

			if (!GprsRecordService.warningSent || !GprsRecordService.overLimitSent) {
				GprsRecordService.checkFlowWarning(this.service);
			}

			GprsRecordService.rolloverGprsWithWifi(this.service);

			if (GprsRecordService.monitoring) {
				GprsRecordService.updateAppGprs(this.service);
			}

			NotificationHelper.updateNotification(service);

			if (!GprsRecordService.monitoring) {//本次循环被停止时才进行重置
				GprsDatabase rdb = new GprsDatabase(this.service);
				GprsRecordService.lastTraffic = 0L;
				rdb.upsertInt("today_gprs", "oldsize", 0);
				rdb.close();

				Log.w(GprsRecordService.TAG, "上轮监控执行完毕! ");
			}
		}
	}
}
