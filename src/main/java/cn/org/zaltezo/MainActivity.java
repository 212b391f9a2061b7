/*
 * Hosts the app's four screens in a TabHost, each tab running its own activity from an Intent. The
 * visible tab bar is four TextViews from the layout, not the TabHost's own indicators. onCreate
 * fills the static view fields and adds the tabs under name tags. Clicks go through onClick to
 * switchTab, which restyles the title bar and the four tab views and selects the tab by the same
 * tag. The fields are static and set only in onCreate, so switchTab works only after onCreate has
 * run, and the names it is given must match those passed to addTab.
 */
package cn.org.zaltezo;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TabHost;
import android.widget.TextView;

import cn.org.zaltezo.monitor.app_recommend.AppRecommendActivity;
import cn.org.zaltezo.app.network_speed.NetworkSpeedActivity;

import com.umeng.a.a;

import analytics.AppStarter;

public class MainActivity extends TabActivity implements View.OnClickListener {

    public static final String TAG = MainActivity.class.getName();
    public static TabHost tabHost;
    public static Context context;
    public static TextView settingTab;
    public static TextView flowTab;
    public static TextView appTab;
    public static TextView speedTab;
    public static FrameLayout titleBar;
    public static TextView titleView;

    /* 选项卡切换时改变背景和标题的方法，根据名称来选择 */
    public static void switchTab(String name) {
        // A name that matches no branch changes nothing.
        if (name.equals("流量保险箱")) {
            titleBar.setBackgroundResource(R.drawable.titlebar_right_corner);
            titleView.setText("流量保险箱");

            flowTab.setBackgroundResource(R.drawable.tab_selected);
            // Colours starting with #00 have zero alpha, so unselected tabs are transparent.
            speedTab.setBackgroundColor(Color.parseColor("#001a1919"));
            settingTab.setBackgroundColor(Color.parseColor("#001a1919"));
            appTab.setBackgroundColor(Color.parseColor("#001a1919"));

            tabHost.setCurrentTabByTag("流量保险箱");
        } else if (name.equals("网络测速")) {
            titleBar.setBackgroundResource(R.drawable.titlebar_right_corner);
            titleView.setText("网络测速");

            flowTab.setBackgroundColor(Color.parseColor("#00000000"));
            speedTab.setBackgroundResource(R.drawable.tab_selected);
            settingTab.setBackgroundColor(Color.parseColor("#00000000"));
            appTab.setBackgroundColor(Color.parseColor("#00000000"));

            tabHost.setCurrentTabByTag("网络测速");
        } else if (name.equals("流量设置")) {
            titleBar.setBackgroundResource(R.drawable.titlebar_right_corner);
            titleView.setText("流量设置");

            flowTab.setBackgroundColor(Color.parseColor("#001a1919"));
            speedTab.setBackgroundColor(Color.parseColor("#001a1919"));
            settingTab.setBackgroundResource(R.drawable.tab_selected);
            appTab.setBackgroundColor(Color.parseColor("#001a1919"));

            tabHost.setCurrentTabByTag("流量设置");

        } else if (name.equals("应用推荐")) {
            titleBar.setBackgroundResource(R.drawable.titlebar_right_corner);
            titleView.setText("应用推荐");

            flowTab.setBackgroundColor(Color.parseColor("#001a1919"));
            speedTab.setBackgroundColor(Color.parseColor("#001a1919"));
            settingTab.setBackgroundColor(Color.parseColor("#001a1919"));
            appTab.setBackgroundResource(R.drawable.tab_selected);

            tabHost.setCurrentTabByTag("应用推荐");
        }
    }

    private void addTab(String nameId, int labelId, int drawableId,
                        Intent intent) {
        // The tag given here is what switchTab later selects by; the label and icon come from
        // resources, and the content is the activity the Intent starts.
        TabHost.TabSpec spec = tabHost.newTabSpec(nameId);

        String label = getResources().getString(labelId);
        Drawable icon = getResources().getDrawable(drawableId);
        spec = spec.setIndicator(label, icon);
        spec = spec.setContent(intent);
        tabHost.addTab(spec);
    }

    // 响应选项卡点击事件
    @Override
    public void onClick(View v) {
        // Views with any other id fall through without effect.
        switch (v.getId()) {
            case R.id.tab_flowbox:
                switchTab("流量保险箱");
                break;
            case R.id.tab_speed:
                switchTab("网络测速");
                break;
            case R.id.tab_app:
                switchTab("应用推荐");
                break;
            case R.id.tab_setting:
                switchTab("流量设置");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //消除顶部标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_main);
        // 应用初始化
        AppStarter.launch(this);
        com.umeng.b.b.a(this);

        //加载系统信息表
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        DeviceInfo.loadDeviceInfo(this, dm);

        //刷新通知
        NotificationHelper.updateNotification(this);

        context = this;
        // tabHost must be assigned before the addTab calls, because addTab uses this static field.
        tabHost = this.getTabHost();
        // 新建4个tab分别代表4个页面
        Intent flowbox_intent = new Intent(context, FlowMonitorActivity.class);
        Intent speed_intent = new Intent(context, NetworkSpeedActivity.class);
        Intent app_intent = new Intent(context, AppRecommendActivity.class);
        Intent setting_intent = new Intent(context, SettingActivity.class);

        addTab("流量保险箱", R.string.tab_flowbox, R.drawable.tab1_icon,
                flowbox_intent);
        addTab("网络测速", R.string.tab_speed, R.drawable.tab2_icon,
                speed_intent);
        addTab("应用推荐", R.string.tab_app, R.drawable.tab3_icon, app_intent);
        addTab("流量设置", R.string.tab_setting, R.drawable.tab4_icon,
                setting_intent);

        titleBar = (FrameLayout) findViewById(R.id.titlebar_parent);
        titleView = (TextView) findViewById(R.id.titleView);
        //超链接选项卡按钮响应系列
        flowTab = (TextView) findViewById(R.id.tab_flowbox);
        flowTab.setOnClickListener(this);
        speedTab = (TextView) findViewById(R.id.tab_speed);
        speedTab.setOnClickListener(this);
        appTab = (TextView) findViewById(R.id.tab_app);
        appTab.setOnClickListener(this);
        settingTab = (TextView) findViewById(R.id.tab_setting);
        settingTab.setOnClickListener(this);

        // The start-up look differs from switchTab: the title bar uses titlebar_center and shows
        // the app name, with the first tab highlighted.
        titleBar.setBackgroundResource(R.drawable.titlebar_center);
        titleView.setText(getResources().getString(R.string.app_name));
        flowTab.setBackgroundResource(R.drawable.tab_selected);
        speedTab.setBackgroundColor(Color.parseColor("#001a1919"));
        settingTab.setBackgroundColor(Color.parseColor("#001a1919"));
        appTab.setBackgroundColor(Color.parseColor("#001a1919"));
    }

    //activity销毁时执行
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //pause and resume
    @Override
    protected void onPause() {
        super.onPause();
        a.a(this);   //与友盟数据分析统计
    }

    @Override
    protected void onResume() {
        super.onResume();
        a.b(this);   //与友盟数据分析统计
    }

}
