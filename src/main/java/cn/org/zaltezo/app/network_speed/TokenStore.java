/*
 * Keeps the Weibo token string and its expiry time in the com_weibo_sdk_android shared
 * preferences. loadToken always returns a new object; with nothing stored it holds an empty token
 * and expiry 0, which ShareClickListener treats as needing authorization. saveToken writes both
 * values synchronously with commit.
 */
package cn.org.zaltezo.app.network_speed;

import android.content.Context;
import android.content.SharedPreferences;

import com.weibo.sdk.android.Oauth2AccessToken;

public final class TokenStore {
	public static Oauth2AccessToken loadToken(Context context)
	{
	  Oauth2AccessToken token = new Oauth2AccessToken();
	  SharedPreferences sharedPreferences = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
	  String savedToken = sharedPreferences.getString("token", "");
	  token.setToken(savedToken);
	  long expiresTime = sharedPreferences.getLong("expiresTime", 0L);
	  token.setExpiresTime(expiresTime);
	  return token;
	}

	public static void saveToken(Context context, Oauth2AccessToken token)
	{
	  SharedPreferences.Editor editor = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND).edit();
	  editor.putString("token", token.getToken());
	  editor.putLong("expiresTime", token.getExpiresTime());
	  editor.commit();
	}
}
