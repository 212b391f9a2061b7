/*
 * Gathers screen, status bar, system and package facts into public static fields that other code
 * reads once loadDeviceInfo has run with an Activity and its DisplayMetrics. Until that call each
 * numeric field is 0 and the strings are null. The status bar height comes from the window's
 * visible frame, and a reflective read of the platform dimension resource is the fallback.
 */
package cn.org.zaltezo;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import java.lang.reflect.Field;

public class DeviceInfo {
	
	/** 屏幕的宽 */
	public static int screenWidth = 0;
	/** 屏幕的高 */
	public static int screenHeight = 0;
	/** 程序的版本号 */
	public static int versionCode = 0;
	/** 程序的版本名 */
	public static String versionName;
	/** 程序的包名 */
	public static String packageName;
	/** 屏幕的密度 */
	public static int densityDpi = 0;
	/** 屏幕的状态栏高度 */
	public static int statusBarHeight = 0;
	/** 缩放比例 */
	public static double scaledDensity = 0;
	/** 高宽比例 */
	public static double aspectRatio = 0;
	/** Android系统的版本号 */
	public static int sdkVersion = 0;
	private static String TAG = DeviceInfo.class.getName();

	/**
	 * 获取状态栏高度
	 * 
	 * @param activity
	 *            Activity的对象
	 * @return 状态栏高度
	 */
	private static int getStatusBarHeight(Activity activity) {
		/* 获得状态栏高度 */
		Rect rect = new Rect();
		// The visible display frame starts below the status bar, so its top edge gives the bar
		// height in pixels.
		activity.getWindow().getDecorView()
				.getWindowVisibleDisplayFrame(rect);
		int statusBarHeight = rect.top;
		/* 取不到时通过系统资源读取 */
		if (statusBarHeight == 0) {
			// Reads the resource id held in the status_bar_height field and converts it to pixels;
			// any caught failure is printed and leaves the height at 0.
			try {
				int x = 0, sbar = 0;
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				x = Integer.parseInt(field.get(obj).toString());
				sbar = activity.getResources().getDimensionPixelSize(x);
				statusBarHeight = sbar;
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (NumberFormatException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		return statusBarHeight;
	}

	public static void loadDeviceInfo(Activity activity,DisplayMetrics metrics){
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		densityDpi = metrics.densityDpi;
		scaledDensity = metrics.scaledDensity;
		// The cast makes this a floating division, so 1920 / 1080 gives about 1.78 instead of
		// truncating to 1.
		aspectRatio = (double) metrics.heightPixels / metrics.widthPixels;
		Log.i(TAG,"屏幕宽度："+screenWidth);
		Log.i(TAG,"屏幕高度："+screenHeight);
		Log.i(TAG,"屏幕密度："+densityDpi);
		Log.i(TAG,"缩放比例："+scaledDensity);
		Log.i(TAG,"屏幕高宽比："+aspectRatio);
		statusBarHeight = getStatusBarHeight(activity);
		Log.i(TAG,"状态栏高度："+statusBarHeight);
		/* 获得Android的系统版本号 */
		sdkVersion = Integer.valueOf(Build.VERSION.SDK);
		Log.i(TAG,"Android系统版本号："+sdkVersion);
		PackageManager pm = activity.getPackageManager();
		// If the package cannot be found, the error is logged and the three package fields keep
		// their previous values.
		try {
			PackageInfo pi = pm.getPackageInfo(activity.getPackageName(), 0);
			versionCode = pi.versionCode;
			versionName = pi.versionName;
			packageName = pi.packageName;
			Log.i(TAG,"程序版本号："+versionCode);
			Log.i(TAG,"程序版本名："+versionName);
			Log.i(TAG,"程序的包名："+packageName);
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG,"NameNotFoundException:"+e.getMessage());
		}
	}

}
