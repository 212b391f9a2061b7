/*
 * Positive-button listener of the failure dialog shown by DownloadHandler; it only closes that
 * dialog and starts no new download.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.content.DialogInterface;

//关闭下载失败提示
final class DismissClickListener implements android.content.DialogInterface.OnClickListener
{
	final ApkDownloader downloader;

	DismissClickListener(ApkDownloader apkDownloader)
	{
		downloader = apkDownloader;
	}

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.dismiss();
	}

}
