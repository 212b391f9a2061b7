/*
 * Handles the result of the Weibo authorization that ShareClickListener starts. On success it
 * builds a token from the returned bundle, saves it with TokenStore and goes on to
 * ShareActivity.share. Cancel, dialog errors and SDK exceptions all post message 201, which
 * ShareResultHandler turns into a toast of errorMessage and a re-enabled share button.
 */
package cn.org.zaltezo.app.network_speed;

import android.os.Bundle;

import cn.org.zaltezo.Utils;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

final class AuthListener implements  WeiboAuthListener{

	final ShareActivity activity;
	
	AuthListener(ShareActivity shareActivity){
		activity=shareActivity;
	}

	@Override
	public final void onCancel() {
		activity.uiHandler.sendEmptyMessage(201);
		
	}

	@Override
	public final void onComplete(Bundle values) {
		// 从 Bundle 中解析 Token
		String token = values.getString("access_token");
		String expires_in = values.getString("expires_in");
		ShareActivity.accessToken = new Oauth2AccessToken(token, expires_in);
		// With an invalid session only a toast appears, because share is never called and no
		// progress dialog exists.
		if (ShareActivity.accessToken.isSessionValid()) {
			try {
				Class.forName("com.weibo.sdk.android.api.WeiboAPI");
			} catch (ClassNotFoundException e) {
			}
			
			// Saving the token first lets the next click load it from TokenStore and skip
			// authorization.
			TokenStore.saveToken(activity, ShareActivity.accessToken);
			activity.share();
		} else {
			Utils.showShortToast(activity, "分享失败，请稍后再试！");
		}
	}

	@Override
	public final void onError(WeiboDialogError e) {
		activity.uiHandler.sendEmptyMessage(201);
	}

	@Override
	public final void onWeiboException(WeiboException e) {
		activity.uiHandler.sendEmptyMessage(201);
	}
}
