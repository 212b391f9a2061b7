/*
 * Stand-in for the Weibo SDK (sign-in and posting service), which no registry serves.
 * An error answered by the service; its message is the service's JSON error.
 */
package com.weibo.sdk.android;

public class WeiboException extends Exception {

	public WeiboException(String message) {
		super(message);
	}
}
