/*
 * Looks up resources by name at run time instead of through a generated R class, and reads the
 * popup's xid and server url from string resources by that route.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * 按名称查找资源，读取广告设置（res/values/popup.xml）
 */
public final class ResourceLookup {

	/**
	 * Returns 0 when no resource of that name and type exists in the app's package, so a misspelt
	 * or renamed resource is only noticed at run time.
	 */
	public static int getResourceId(String name, String type, Context context) {
		return context.getResources().getIdentifier(name, type,
				context.getPackageName());
	}

	public static String getXid(Context context) {
		return context.getString(getResourceId("popup_xid", "string", context));
	}

	public static String getServerUrl(Context context) {
		return context.getString(getResourceId("popup_server", "string",
				context));
	}

	public static boolean isTablet(Context context) {
		// Keeps only the screen size bits and counts large and larger as tablet; the test's +large
		// qualifier makes this true.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static int dpToPx(Context context, int dp) {
		// Rounds to the nearest pixel: 7 dp at density 1.5 is 10.5, plus 0.5 is 11.0, cast to 11.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

}
