/*
 * Tracks mobile-data usage: a started service begins monitoring only while the mobile network is
 * connected, takes a per-app traffic snapshot and hands the periodic work to a record thread.
 * Static state (todayBytes, lastTraffic, the two warning flags and the two app lists) is shared by
 * every caller. The rollover methods fold the day's byte count into the stored monthly total,
 * which is kept in megabytes, and clear that total when a billing period starts. updateAppGprs
 * turns the difference between the current per-app counters and appTrafficSnapshot into day and
 * month totals, then makes the current counters the new snapshot. checkFlowWarning compares usage
 * with the configured limit and posts message 101 or 102 to warningHandler. The two dialog methods
 * need appContext, which onCreate sets.
 */
package cn.org.zaltezo;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.view.WindowManager;

import cn.org.zaltezo.database.GprsDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 流量记录服务
 */
public class GprsRecordService extends Service {

    static final String TAG = GprsRecordService.class.getName();
    // 用来判断服务是否运行.
    public static boolean monitoring = false;
    /**
     * Set in onCreate and null until then; both dialog builders and onStart depend on it.
     */
    static Context appContext = null;
    // 记录上次流量
    public static long lastTraffic = 0L;
    // 记录今日已用总流量（以字节为单位，超过2G的话需要用long型）
    public static long todayBytes = 0L;
    // 每2秒钟记录并检查一次流量
    public static long checkInterval = 2000L;
    // 流量预警处理消息
    public static Handler warningHandler;
    // 已弹出流量预警对话框标志
    public static boolean warningSent = false;
    // 已弹出流量超额对话框标志
    public static boolean overLimitSent = false;
    // 应用程序流量快照
    public static List appTrafficSnapshot;
    /**
     * Latest result of getInternetApps taken by updateAppGprs; at the end of each update it also
     * becomes appTrafficSnapshot, so the next update measures from these counters.
     */
    public static List appTrafficList;

    /**
     * Returning null means clients cannot bind, so the service can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 获取今日的gprs流量使用量
    public static long getTodayGprs(Context context) {
        long result = 0L;
        GprsDatabase db = new GprsDatabase(context);
        long recordSize = db.queryLong("today_gprs", "recordsize");
        int month = db.queryInt("today_gprs", "month");
        int day = db.queryInt("today_gprs", "day");
        db.close();
        int curday = Utils.getCurrentDay();
        int curmonth = Utils.getCurrentMonth();
        // The saved count is used only when its stored month and day match today and it is not
        // negative; otherwise 0 is returned. For example, a row saved on the 14th and read on the
        // 15th yields 0, even if no rollover has run yet.
        if (day == curday && month == curmonth) {
            if (recordSize >= 0)
                result = recordSize;
        }
        // 单位为byte（B）
        return result;
    }

    // 弹出流量预警提示对话框
    public static void showFlowWarning() {
        GprsDatabase db = new GprsDatabase(appContext);
        // Read only for the message text; checkFlowWarning compares the same value with a
        // percentage, so it is a percent threshold.
        int flowwarning = db.queryInt("gprs_set", "flowwarning");
        db.close();

        Builder builder = new Builder(appContext);
        builder.setTitle("365流量仪预警提示");
        builder.setMessage("您本月已使用的流量已达到您设定的预警值" + flowwarning + ",建议您节约使用。");
        builder.setNegativeButton("我知道了", new NoOpClickListener());
        builder.setPositiveButton("关闭网络", new ClearDataClickListener());
        AlertDialog dialog = builder.create();
        // 使非Activity窗口能够弹出此对话框
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }

    // 流量超额提示
    public static void showOverLimitDialog() {
        // Like showFlowWarning, this needs appContext to have been set by onCreate before it is
        // called.
        Builder builder = new AlertDialog.Builder(appContext);
        builder.setTitle("365流量仪超额提示");
        builder.setMessage("您本月的包月流量已用完，建议关闭网络。");
        builder.setNegativeButton("立刻关闭", new DisableAutoOffClickListener());
        builder.setPositiveButton("暂不关闭", new IgnoreClickListener());
        AlertDialog dialog = builder.create();
        // 使非Activity窗口能够弹出此对话框
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        dialog.show();
    }

    // 查询上次保存的今日流量,如果为非同日则转换到原始数据表中
    public static synchronized void rolloverGprs(Context context) {

        GprsDatabase localDatabase = new GprsDatabase(context);
        // The in-memory count is replaced by the last saved value before being folded into the
        // month. Because the method is static synchronized, it locks on the class and cannot
        // overlap rolloverGprsWithWifi or updateAppGprs.
        todayBytes = localDatabase.queryLong("today_gprs", "recordsize");
        int lastmonth = localDatabase.queryInt("today_gprs",
                "month");
        int lastday = localDatabase.queryInt("today_gprs", "day");
        int currentday = Utils.getCurrentDay();
        int currentmonth = Utils.getCurrentMonth();

        // 首次运行时以当前日期初始化
        if (lastday <= 0 || lastmonth <= 0) {
            // Stamping today's date on a first run means that run never counts as a rollover.
            localDatabase.upsertInt("today_gprs", "month", currentmonth);
            localDatabase.upsertInt("today_gprs", "day", currentday);
            lastmonth = currentmonth;
            lastday = currentday;
        }
        // endday is the billing day; a missing or non-positive value falls back to the 1st.
        int endday = localDatabase.queryInt("gprs_set", "endday");
        if (endday <= 0)
            endday = 1;

        boolean rollover = false;
        boolean newmonth = false;

        // With endday 1, every month change starts a new period; otherwise a new period starts
        // only if the last record was before endday. With endday 15, a last record on March 10
        // read on April 3 passed March 15, so it resets. A last record on March 20 read on April 3
        // passed no boundary, so the count is folded in.
        if (lastmonth != currentmonth) {
            // CASE 1:跨月处理
            rollover = true;
            if (endday == 1) {
                newmonth = true;
            } else {
                if (lastday < endday)
                    newmonth = true;
            }
        } else if (lastday != currentday) {
            // CASE 2:跨天处理
            rollover = true;
            // Within one month, only landing exactly on endday starts a period, e.g. endday 15
            // with the last record on the 14th and today the 15th.
            if (currentday == endday)
                newmonth = true;
        }

        if (rollover) {
            // In a new period the previous day's todayBytes are dropped, not added, and the
            // month_gprs rows go with them.
            if (newmonth) {
                // 跨自然月或跨月结才清空累计流量和原始记录
                localDatabase.upsertDouble("gprs_set", "usedsize", 0.0D);
                localDatabase.clearTable("month_gprs");
            } else {
                double usedsize = localDatabase.queryDouble("gprs_set",
                        "usedsize");
                // Bytes become megabytes to match usedsize: 5,242,880 bytes add 5.0.
                usedsize = usedsize + todayBytes / 1024.0D / 1024.0D;
                localDatabase.upsertDouble("gprs_set", "usedsize", usedsize);
                // The daily row keeps raw bytes under the previous date, while usedsize holds
                // megabytes.
                localDatabase.insertMonthRecord("month_gprs",
                        lastmonth, lastday, todayBytes);
            }
            // Reset before the upsert so the new date's row starts at 0 and carries the current
            // lastTraffic.
            todayBytes = 0L;
            localDatabase.upsertTodayGprs("today_gprs", currentmonth, currentday, todayBytes,
                    lastTraffic);
            // 重新记录应用流量快照
            appTrafficSnapshot = getInternetApps(context);
            updateAppGprs(context);
            //刷新通知
            NotificationHelper.updateNotification(context);
        }
        localDatabase.close();
    }

    // 检查本月已用流量是否达到预警值或已超额，并发送对应的消息
    static void checkFlowWarning(Context context) {
        GprsDatabase db = new GprsDatabase(context);
        double totalsize = db.queryDouble("gprs_set", "totalsize");
        // Converted to the same megabyte scale as usedsize so the two can be summed.
        double todaysize = todayBytes / 1024.0D / 1024.0D;
        // A totalsize of 0 or less means no limit is set and nothing is checked.
        if (totalsize > 0.0D) {
            double usedsize = db.queryDouble("gprs_set", "usedsize");
            int autooff = db.queryInt("gprs_set", "autooff");
            int flowwarning = db.queryInt("gprs_set", "flowwarning");
            // Example: totalsize 100, usedsize 70 and today 10 give 80, so a flowwarning of 80
            // posts 101.
            double percent = (todaysize + usedsize) * 100.0D / totalsize;
            // Because of the else-if, the over-limit branch is reached only on a call where the
            // warning branch is skipped, for instance once warningSent is already true. It also
            // needs autooff equal to 1. Each message is posted at most once until onStart clears
            // the flags.
            if (!warningSent && percent >= flowwarning) {
                warningSent = true;
                if (warningHandler != null)
                    warningHandler.sendEmptyMessage(101);
            } else if (!overLimitSent && autooff == 1 && percent >= 100.0D) {
                overLimitSent = true;
                if (warningHandler != null)
                    warningHandler.sendEmptyMessage(102);
            }
        }
        db.close();
    }

    // 查询上次保存的今日流量,如果为非同日则转换到原始数据表中，并保存今日流量
    static synchronized void rolloverGprsWithWifi(Context context) {
        // Unlike rolloverGprs, this keeps the in-memory todayBytes instead of reloading it and
        // always writes today_gprs, so each call also saves the current count. On rollover it
        // reloads the WiFi record instead of refreshing app statistics or the notification. The
        // period rules are the same as in rolloverGprs.
        GprsDatabase db = new GprsDatabase(context);
        int lastmonth = db.queryInt("today_gprs", "month");
        int lastday = db.queryInt("today_gprs", "day");
        int currentday = Utils.getCurrentDay();
        int currentmonth = Utils.getCurrentMonth();
        if (lastday <= 0 || lastmonth <= 0) {
            db.upsertInt("today_gprs", "month", currentmonth);
            db.upsertInt("today_gprs", "day", currentday);
            lastmonth = currentmonth;
            lastday = currentday;
        }
        int endday = db.queryInt("gprs_set", "endday");
        if (endday <= 0)
            endday = 1;

        boolean rollover = false;
        boolean newmonth = false;
        if (lastmonth != currentmonth) {
            // 跨月处理
            rollover = true;
            if (endday == 1) {
                newmonth = true;
            } else {
                if (lastday < endday)
                    newmonth = true;
                else
                    newmonth = false;
            }
        } else if (lastday != currentday) {
            // 跨天处理
            rollover = true;
            if (currentday == endday)
                newmonth = true;
            else
                newmonth = false;
        } else {
            // 同一天
            rollover = false;
        }

        if (rollover) {
            if (newmonth) {
                // 清空累计流量和原始记录
                db.upsertDouble("gprs_set", "usedsize", 0.0D);
                db.clearTable("month_gprs");
            } else {
                double usedsize = db
                        .queryDouble("gprs_set", "usedsize");
                usedsize = usedsize
                        + todayBytes / 1024.0D / 1024.0D;
                db.upsertDouble("gprs_set", "usedsize", usedsize);
                db.insertMonthRecord("month_gprs", lastmonth,
                        lastday, todayBytes);
            }
            // 清除上次保存的流量
            todayBytes = 0L;
            // 查询上次存储的WIFI数据
            WifiRecordService.loadTodayRecord(context);
        }
        // 保存当天的GPRS数据
        db.upsertTodayGprs("today_gprs", currentmonth, currentday,
                todayBytes, lastTraffic);
        db.close();
    }

    // 返回具有网络访问权限的应用程序流量统计
    private static List getInternetApps(Context ctx) {
        // Keeps one entry per installed package that requests INTERNET; the inner break stops at
        // the first match, so a repeated permission cannot add a second entry. Packages with no
        // requested permissions are skipped.
        List list = new ArrayList();
        PackageManager pm = ctx.getPackageManager();
        List packagelist = pm.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        for (Iterator iter = packagelist.iterator(); iter.hasNext(); ) {
            PackageInfo element = (PackageInfo) iter.next();
            String apk = element.packageName;
            String[] p = element.requestedPermissions;
            if (p != null && p.length > 0) {
                for (int i = 0; i < p.length; i++) {
                    boolean hasInternet = "android.permission.INTERNET".equals(p[i]);
                    if (hasInternet) {
                        AppTrafficSummary ati = new AppTrafficSummary();
                        ati.packageName = apk;

                        // Counters are per uid, so packages sharing a uid each report the same
                        // uid-wide totals.
                        int uid = element.applicationInfo.uid;
                        // totalBytes is the sent-plus-received sum: 300 sent and 700 received
                        // give 1000.
                        ati.txBytes = TrafficStats.getUidTxBytes(uid);
                        ati.rxBytes = TrafficStats.getUidRxBytes(uid);
                        // 返回-1表示不支持
                        if (ati.txBytes < 0)
                            ati.txBytes = 0;
                        if (ati.rxBytes < 0)
                            ati.rxBytes = 0;
                        ati.totalBytes = ati.txBytes + ati.rxBytes;

                        list.add(ati);
                        break;
                    }
                }
            }
        }
        return list;
    }

    // 将应用程序的流量统计与快照做出比较，以此计算应用流量使用情况并更新到数据库
    static synchronized void updateAppGprs(Context context) {
        // The current counters are read first and become the snapshot at the end, so each call's
        // deltas cover exactly the time since the previous call.
        appTrafficList = getInternetApps(context);
        String packagename;
        long oldMonthUp;
        long oldMonthDown;
        long monthUp;
        long monthDown;
        long dayUp;
        long dayDown;

        GprsDatabase db = new GprsDatabase(context);
        // 读取上次更新应用程序流量日期
        int olddate_month = db.queryInt("app_gprs_date", "month");
        int olddate_day = db.queryInt("app_gprs_date", "day");
        int current_month = Utils.getCurrentMonth();
        int current_day = Utils.getCurrentDay();

        if (olddate_day <= 0 || olddate_month <= 0) {
            // 第一次运行此方法，初始化旧日期：
            db.upsertInt("app_gprs_date", "month", current_month);
            db.upsertInt("app_gprs_date", "day", current_day);
        }
        // 分三种情况处理K1~K3
        int k = 0;
        // k is 0 for the same day, 1 when the month changed and 2 when only the day changed.
        if (current_month == olddate_month && current_day == olddate_day) {
            // K1:同一天
            k = 0;
        } else {
            if (current_month != olddate_month) {
                // K2:跨月
                k = 1;
            } else {
                // K3:跨天即当前月份=旧月份而当前日≠旧日
                k = 2;
            }
        }

		/* old <- new:把表app_gprs中原来的数据取出并处理 */
        List oldAppGprsList = new ArrayList();
        List newAppGprsList = new ArrayList();
        try {
            Cursor c = db.query("app_gprs");
            while (c.moveToNext()) {

                AppTrafficRecord ati = new AppTrafficRecord();
                ati.packageName = c.getString(c.getColumnIndex("packagename"));
                ati.oldMonthUp = c.getLong(c.getColumnIndex("oldmonthup"));
                ati.oldMonthDown = c.getLong(c.getColumnIndex("oldmonthdown"));
                ati.monthUp = c.getLong(c.getColumnIndex("monthup"));
                ati.monthDown = c.getLong(c.getColumnIndex("monthdown"));
                ati.dayUp = c.getLong(c.getColumnIndex("dayup"));
                ati.dayDown = c.getLong(c.getColumnIndex("daydown"));

                oldAppGprsList.add(ati);
            }
            c.close();
        } catch (Exception e) {
            // 读取失败时按无旧记录处理
        }
        db.close();

        // The output has one row per app in appTrafficList. An app with no old row starts from
        // zeros, and rows for packages no longer listed disappear when the table is rewritten.
        for (int k2 = 0; k2 < appTrafficList.size(); k2++) {
            AppTrafficSummary ati2 = (AppTrafficSummary) appTrafficList.get(k2);
            packagename = ati2.packageName;
            oldMonthUp = 0L;
            oldMonthDown = 0L;
            monthUp = 0L;
            monthDown = 0L;
            dayUp = 0L;
            dayDown = 0L;
            // 在旧表中查找对应的应用程序流量统计，找不到则各项流量保持为0
            for (int k1 = 0; k1 < oldAppGprsList.size(); k1++) {
                AppTrafficRecord ati_old = (AppTrafficRecord) oldAppGprsList.get(k1);
                // 在旧表中找到了
                if (packagename.equals(ati_old.packageName)) {
                    // 根据不同类型(三种情况K1~K3)把旧表中的流量保存到临时变量中去，以便计算新流量
                    switch (k) {
                        // Same day: every stored total carries over unchanged, and the deltas are
                        // added later.
                        case 0:// K1
                            packagename = ati_old.packageName;
                            oldMonthUp = ati_old.oldMonthUp;
                            oldMonthDown = ati_old.oldMonthDown;
                            monthUp = ati_old.monthUp;
                            monthDown = ati_old.monthDown;
                            dayUp = ati_old.dayUp;
                            dayDown = ati_old.dayDown;
                            break;
                        // Example: monthUp 3000 and dayUp 500 become oldMonthUp 3500, and the
                        // month and day totals restart at 0.
                        case 1:// K2
                            packagename = ati_old.packageName;
                            // 本月与当天的上传流量合并为上月上传流量
                            oldMonthUp = ati_old.monthUp + ati_old.dayUp;
                            // 本月与当天的下载流量合并为上月下载流量
                            oldMonthDown = ati_old.monthDown + ati_old.dayDown;
                            monthUp = 0L;
                            monthDown = 0L;
                            dayUp = 0L;
                            dayDown = 0L;
                            break;
                        // Example: monthUp 1000 and dayUp 200 become monthUp 1200 with dayUp 0,
                        // while the previous-month totals stay as stored.
                        case 2:// K3
                            packagename = ati_old.packageName;
                            oldMonthUp = ati_old.oldMonthUp;
                            oldMonthDown = ati_old.oldMonthDown;
                            // 当天上传流量并入本月上传流量
                            monthUp = ati_old.monthUp + ati_old.dayUp;
                            // 当天下载流量并入本月下载流量
                            monthDown = ati_old.monthDown + ati_old.dayDown;
                            dayUp = 0L;
                            dayDown = 0L;
                            break;
                        default:
                            break;
                    }
                    // Only the first old row with a matching package name is used.
                    break;
                }
            }

            // 将上次记录的应用流量快照与当前应用流量相减，差值就是自上次快照以来应用消耗的流量
            if (appTrafficSnapshot != null) {
                boolean gotit = false;
                for (int i = 0; i < appTrafficSnapshot.size(); i++) {
                    AppTrafficSummary at = (AppTrafficSummary) appTrafficSnapshot
                            .get(i);
                    if (packagename.equals(at.packageName)) {
                        gotit = true;
                        // Example: snapshot tx 10,000 and current tx 10,600 add 600 to both
                        // monthUp and dayUp. A counter lower than its snapshot contributes 0
                        // instead of a negative amount.
                        long deltaTx = ati2.txBytes - at.txBytes;
                        long deltaRx = ati2.rxBytes - at.rxBytes;
                        if (deltaTx < 0)
                            deltaTx = 0L;
                        if (deltaRx < 0)
                            deltaRx = 0L;
                        monthUp = monthUp + deltaTx;
                        monthDown = monthDown + deltaRx;
                        // 更新新的已经使用了的当天流量
                        dayUp = deltaTx + dayUp;
                        dayDown = deltaRx + dayDown;
                        break;
                    }
                }

                // An app missing from the snapshot has all of its counted traffic treated as
                // today's and this month's, and its previous-month totals are zeroed.
                if (!gotit) {
                    // 在快照表里找不到对应的应用程序，则取其全部流量作为新增流量
                    oldMonthUp = 0L;
                    oldMonthDown = 0L;
                    dayUp = ati2.txBytes;
                    dayDown = ati2.rxBytes;
                    monthUp = dayUp;
                    monthDown = dayDown;
                }
            }
            // 组合新数据列表准备插入更新应用程序流量信息到数据库表
            AppTrafficRecord new_ati = new AppTrafficRecord();
            new_ati.packageName = packagename;
            new_ati.oldMonthUp = oldMonthUp;
            new_ati.oldMonthDown = oldMonthDown;
            new_ati.monthUp = monthUp;
            new_ati.monthDown = monthDown;
            new_ati.dayUp = dayUp;
            new_ati.dayDown = dayDown;
            newAppGprsList.add(new_ati);
        }

        // 将列表里的数据插入数据库同步更新当前应用程序流量
        GprsDatabase d = new GprsDatabase(context);
        // Clearing the table, reinserting the rows and moving the date row happen in one
        // transaction, so they are committed together. After the date moves to today, the next
        // call on the same date takes the same-day branch.
        d.db.beginTransaction();
        d.clearTable("app_gprs");
        for (int k3 = 0; k3 < newAppGprsList.size(); k3++) {
            AppTrafficRecord ati = (AppTrafficRecord) newAppGprsList.get(k3);
            d.insertAppTraffic(ati.packageName, ati.oldMonthUp, ati.oldMonthDown,
                    ati.monthUp, ati.monthDown, ati.dayUp, ati.dayDown);
        }
        d.upsertInt("app_gprs_date", "month", current_month);
        d.upsertInt("app_gprs_date", "day", current_day);
        d.db.setTransactionSuccessful();
        d.db.endTransaction();
        d.close();

        // 更新快照
        appTrafficSnapshot = appTrafficList;

    }

    // 在系统中第一次初始化service时执行
    @Override
    public void onCreate() {
        super.onCreate();
        // The service itself becomes the context used by the static dialog methods and by onStart.
        appContext = this;
    }

    // 启动服务时执行此方法,在onCreate方法后面执行
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        ConnectivityManager cm = (ConnectivityManager) appContext
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Only a connected mobile network starts monitoring. The monitoring flag stops repeated
        // start requests, such as one per connectivity broadcast, from creating extra handlers and
        // record threads.
        NetworkInfo netinfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // 没有移动网络的设备上netinfo为null
        NetworkInfo.State gprs = netinfo != null ? netinfo.getState() : null;
        if (gprs != null && NetworkInfo.State.CONNECTED == gprs) {
            if (!monitoring) {
                monitoring = true;
                // Clearing both flags lets each monitoring session show each dialog once.
                warningSent = false;
                overLimitSent = false;

                // Baseline counters against which updateAppGprs measures per-app usage.
                appTrafficSnapshot = getInternetApps(this);
                //刷新通知
                NotificationHelper.updateNotification(this);
                // 创建流量预警消息处理器
                warningHandler = new ServiceControlHandler(this);
                // 开启一个流量采集线程
                new RecordThread(this).start();
            }
        }
    }

}
