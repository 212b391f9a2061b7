/*
 * Ties WebView load events back to AppRecommendActivity. A finished page sets pageLoaded and
 * closes the loading dialog, an error shows a toast and closes it, and clicked links load inside
 * the same WebView.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.zaltezo.Utils;

//对界面一些动作的绑定
final class RecommendWebViewClient extends WebViewClient
{
	final AppRecommendActivity activity;

	RecommendWebViewClient(AppRecommendActivity appRecommendActivity)
	{
		activity = appRecommendActivity;
	}

	public final void onPageFinished(WebView view, String url)
	{
		activity.pageLoaded = true;
		activity.dismissLoading();
	}

	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		// pageLoaded is left as it is here; only onPageFinished sets it.
		Utils.showShortToast(activity, "获取数据失败！");
		activity.dismissLoading();
	}
	//使用自身的加载，而不是默认浏览器
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		view.loadUrl(url);
		return true;
	}
}
