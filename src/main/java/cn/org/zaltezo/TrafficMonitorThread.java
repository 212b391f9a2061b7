/*
 * Samples the device-wide Wi-Fi byte count in a loop and adds its growth to the day total held in
 * WifiRecordService statics and the today_wifi table. Each pass reloads the stored total and
 * baseline, adds the delta, saves through saveWifiRecord and sleeps for sampleInterval ms. The
 * loop ends when running is cleared or when the count falls below this thread's previous sample,
 * which also zeroes the stored baseline.
 */
package cn.org.zaltezo;

import android.net.TrafficStats;

import cn.org.zaltezo.database.GprsDatabase;

/**
 * 监控WIFI流量增加的线程
 * @see Thread
 */
final class TrafficMonitorThread extends Thread
{
    final WifiRecordService service;

    TrafficMonitorThread(WifiRecordService wifirecordservice)
    {
        super();
        service = wifirecordservice;
    }

    /**
     * 当有流量消费时，WIFI的总接收流量和总传输流量都会增加，而使用移动网络的话，移动网络流量则增加。
     * 这个方法每隔(sampleInterval)毫秒检查一次自开机以来的wifi流量总和
     */
    public final void run()
    {
        // Starting at -1 lets the first non-negative sample pass the growth check.
        long oldSize = -1L;
        while(WifiRecordService.running)
        {
            long totalWifiRxTxBytes = TrafficStats.getTotalTxBytes() - TrafficStats.getMobileTxBytes() + (TrafficStats.getTotalRxBytes() - TrafficStats.getMobileRxBytes());
            //如果总流量没有减少
            if(oldSize <= totalWifiRxTxBytes)
            {
                GprsDatabase gprsdatabase = new GprsDatabase(service);
                WifiRecordService.recordSize = gprsdatabase.queryLong("today_wifi", "recordsize");
                WifiRecordService.oldSize = gprsdatabase.queryLong("today_wifi", "oldsize");
                gprsdatabase.close();
                // When the stored baseline exceeds the current count, the whole count is added
                // instead of a difference: baseline 5000 with count 7000 adds 2000, while baseline
                // 9000 with count 3000 adds 3000.
                if(WifiRecordService.oldSize <= totalWifiRxTxBytes)
                {
                    WifiRecordService.recordSize = WifiRecordService.recordSize + (totalWifiRxTxBytes - WifiRecordService.oldSize);
                } else
                {
                    WifiRecordService.recordSize = WifiRecordService.recordSize + totalWifiRxTxBytes;
                }
                WifiRecordService.oldSize = totalWifiRxTxBytes;
                WifiRecordService.saveWifiRecord(service);
                try
                {
                    Thread.sleep(WifiRecordService.sampleInterval);
                }
                catch(InterruptedException interruptedexception)
                {
                    // An interrupt is only printed; the loop keeps going until running is cleared
                    // or the count drops.
                    interruptedexception.printStackTrace();
                }
                oldSize = totalWifiRxTxBytes;
            } 
            //如果总流量减少了，关闭wifi流量监控
            else
            {
                GprsDatabase gprsdatabase1 = new GprsDatabase(service);
                WifiRecordService.oldSize = 0L;
                gprsdatabase1.upsertInt("today_wifi", "oldsize", 0);
                gprsdatabase1.close();
                WifiRecordService.running = false;
            }
        }
    }
}
