/*
 * Starts an in-app ApkDownloader for WebView downloads whose URL host is exactly
 * app.store.example; all other downloads are ignored.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.net.Uri;
import android.webkit.DownloadListener;

//下载监听通过进入下载的类绑定
final class RecommendDownloadListener implements DownloadListener
{
	final AppRecommendActivity activity;
	RecommendDownloadListener(AppRecommendActivity appRecommendActivity)
	{ activity = appRecommendActivity;
	}

	/**
	 * getHost gives null for a URL without a host, and the constant-first equals then yields
	 * false, so such URLs are ignored.
	 */
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentlength)
	{
		// 只下载应用商店自己的安装包
		if ("app.store.example".equals(Uri.parse(url).getHost()))
			(new ApkDownloader(activity, url)).startDownload();
	}

}
