/*
 * Stand-in for the Umeng analytics SDK, which no registry serves: the session hooks record
 * nothing.
 */
package com.umeng.a;

import android.content.Context;

public class a {

	/** The activity is paused. */
	public static void a(Context context) {
	}

	/** The activity is resumed. */
	public static void b(Context context) {
	}
}
