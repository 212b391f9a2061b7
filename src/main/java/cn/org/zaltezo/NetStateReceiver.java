/*
 * Reacts to two broadcasts. A date change runs the GPRS rollover and reloads the WiFi record, only
 * when Utils.getNetworkType returns an empty string. A connectivity change starts both record
 * services.
 */
package cn.org.zaltezo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * 网络状态广播接收程序，前者监听是否切换网络状态，后者监听系统日期变化
 */
public class NetStateReceiver extends BroadcastReceiver {

    private static final String TAG = NetStateReceiver.class.getName();


    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // 当系统日期改变时，便会接收到此广播(针对无网络的情况)
        if (action.equals(Intent.ACTION_DATE_CHANGED)) {
            if (Utils.getNetworkType(context).equals("")) {
                // 查询上次存储的GPRS数据
                GprsRecordService.rolloverGprs(context);
                WifiRecordService.loadTodayRecord(context);
            }
        } else if (action
                .equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // 网络连接变化时
            Intent i = new Intent("cn.org.svfrqf.u2dw.gprs_service");
            // Starting the service on every connectivity change is repeatable, because
            // GprsRecordService.onStart starts monitoring only when it is not already running.
            context.startService(i);

            Intent i2 = new Intent("cn.org.svfrqf.u2dw.wifi_service");
            context.startService(i2);

        }
    }

}
