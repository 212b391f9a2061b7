/*
 * Turns Weibo upload callbacks into messages for ShareResultHandler. Success posts 200. An API
 * error picks errorMessage and posts 201, and an I/O failure posts 201 without changing it.
 */
package cn.org.zaltezo.app.network_speed;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class UploadListener implements RequestListener{

	final ShareActivity activity;
	
	UploadListener(ShareActivity shareActivity){
		activity=shareActivity;
	}

	@Override
	public final void onComplete(String response) {
		activity.uiHandler.sendEmptyMessage(200);
	}

	@Override
	public final void onError(WeiboException e) {
		activity.errorMessage="分享失败，请稍后再试！";
		try{
		// 解析error_code
		JSONObject jsonObject = new JSONObject(e.getMessage());
		if (jsonObject.has("error_code")) {
			int errorCode = jsonObject.getInt("error_code");
			switch (errorCode) {
			case 20019: // SINA_ERROR_CODE_REPEAT_WEIBO
				activity.errorMessage = "请不要重复发布同样的内容！";
				break;
			default:
				break;
			}
		}
		} catch (JSONException je) {
			je.printStackTrace();
		}
		
		activity.uiHandler.sendEmptyMessage(201);

	}

	@Override
	public final void onIOException(IOException e) {
		activity.uiHandler.sendEmptyMessage(201);
	}

}
