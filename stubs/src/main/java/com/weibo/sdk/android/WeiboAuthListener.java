/*
 * Stand-in for the Weibo SDK (sign-in and posting service), which no registry serves.
 * Receives the outcome of an authorization.
 */
package com.weibo.sdk.android;

import android.os.Bundle;

public interface WeiboAuthListener {

	void onComplete(Bundle values);

	void onCancel();

	void onError(WeiboDialogError e);

	void onWeiboException(WeiboException e);
}
