/*
 * Stand-in for the Weibo SDK (sign-in and posting service), which no registry serves.
 * An error of the authorization dialog.
 */
package com.weibo.sdk.android;

public class WeiboDialogError extends Throwable {

	public WeiboDialogError(String message) {
		super(message);
	}
}
