package cn.org.zaltezo.monitor.app_recommend;

import android.webkit.DownloadListener;

//下载监听通过进入下载的类绑定
final class RecommendDownloadListener implements DownloadListener
{
	final AppRecommendActivity activity;
	RecommendDownloadListener(AppRecommendActivity appRecommendActivity)
	{ activity = appRecommendActivity;
	}

	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentlength)
	{
		(new ApkDownloader(activity, url)).startDownload();
	}

}
