/*
 * Turns the result of the Weibo authorization into a handler message for SettingActivity: code 200
 * after a valid token is stored, and 110 for cancel, error, exception or an invalid session. The
 * token built from the bundle is placed in SettingActivity.accessToken before validity is checked,
 * even when it proves invalid.
 */
package cn.org.zaltezo;

import android.os.Bundle;

import cn.org.zaltezo.app.network_speed.TokenStore;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.WeiboAuthListener;
import com.weibo.sdk.android.WeiboDialogError;
import com.weibo.sdk.android.WeiboException;

/**
 * 对微博认证结果进行分析
 * @see WeiboAuthListener
 *
 */
final class WeiboAuthCallback implements WeiboAuthListener
{
    final SettingActivity activity;

    WeiboAuthCallback(SettingActivity settingactivity)
    {
        super();
        activity = settingactivity;
    }

    public final void onCancel()
    {
        activity.handler.sendEmptyMessage(110);
    }

    public final void onComplete(Bundle bundle)
    {
        String token = bundle.getString("access_token");
        String expiresIn = bundle.getString("expires_in");
        SettingActivity.accessToken = new Oauth2AccessToken(token, expiresIn);
        if (SettingActivity.accessToken.isSessionValid())
        {
            try
            {
                Class.forName("com.weibo.sdk.android.api.WeiboAPI");
            }
            catch(ClassNotFoundException ignored) { }
            // Saving finishes before 200 is sent, so it is complete by the time the handler
            // receives that code.
            TokenStore.saveToken(activity, SettingActivity.accessToken);
            activity.handler.sendEmptyMessage(200);
        } else
        {
            activity.handler.sendEmptyMessage(110);
        }
    }

    public final void onError(WeiboDialogError weibodialogerror)
    {
        activity.handler.sendEmptyMessage(110);
    }

    public final void onWeiboException(WeiboException weiboexception)
    {
        activity.handler.sendEmptyMessage(110);
    }
}
