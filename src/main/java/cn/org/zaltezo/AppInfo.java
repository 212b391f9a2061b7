/*
 * Holds one app's identity, icon and traffic byte counts for the rank list, in public fields
 * filled by the code that builds the list.
 */
package cn.org.zaltezo;

import android.graphics.drawable.Drawable;

/**
 * 排行榜中一个应用的信息及其流量
 */
public final class AppInfo {
	public String packageName = "";	//应用程序包名
	public String appName = "";		//应用名称
	public String versionName = "";	//版本号
	public Drawable icon;			//图标
	public long oldMonthUp = 0;		//上月上传
	public long oldMonthDown = 0;	//上月下载
	public long monthUp = 0;		//本月上传
	public long monthDown = 0;		//本月下载
	public long monthTotal = 0;		//本月合计
	public long dayUp = 0;			//当天上传
	public long dayDown = 0;		//当天下载
	/**
	 * In the rank test, monthly totals of 800 and 200 bytes give percent 80.0 and 20.0, and
	 * barProgress 100 and 25.
	 */
	public double percent = 0;		//占总流量的百分比
	public double barProgress = 0;	//相对第一名的进度
}
