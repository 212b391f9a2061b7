/*
 * Base activity whose onPause and onResume forward to the a.a and a.b calls. On resume it also
 * fills DeviceInfo from the display metrics, but only while DeviceInfo.screenWidth is still 0.
 */
package cn.org.zaltezo;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.umeng.a.a;

/**
 * 自定义Activity基类，在onPause/onResume中调用友盟数据分析统计，并在需要时加载屏幕信息。
 */
public class MyActivity extends Activity {

    @Override
    protected void onPause() {
        super.onPause();
        a.a(this);   //与友盟数据分析统计
    }

    @Override
    protected void onResume() {
        super.onResume();
        a.b(this);   //与友盟数据分析统计

        if (DeviceInfo.screenWidth==0) {
            //加载系统信息表
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            DeviceInfo.loadDeviceInfo(this, dm);
        }
    }
}
