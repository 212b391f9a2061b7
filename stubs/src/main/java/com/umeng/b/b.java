/*
 * Stand-in for the Umeng analytics SDK, which no registry serves: start-up records nothing.
 */
package com.umeng.b;

import android.content.Context;

public class b {

	public static void a(Context context) {
	}
}
