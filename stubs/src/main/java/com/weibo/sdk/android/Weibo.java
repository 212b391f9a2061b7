/*
 * Stand-in for the Weibo SDK (sign-in and posting service), which no registry serves.
 * There is no sign-in service here: authorize reports a cancel to its listener.
 */
package com.weibo.sdk.android;

import android.content.Context;

public class Weibo {

	private static Weibo instance;

	/**
	 * Both arguments are ignored here, unlike the real SDK, which keeps them for authorizing.
	 */
	public static synchronized Weibo getInstance(String appKey, String redirectUrl) {
		if (instance == null)
			instance = new Weibo();
		return instance;
	}

	public void authorize(Context context, WeiboAuthListener listener) {
		listener.onCancel();
	}
}
