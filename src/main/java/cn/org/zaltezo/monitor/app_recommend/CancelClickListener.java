/*
 * Closes the download dialog and sets cancelled, which DownloadThread checks after writing each
 * chunk, ending the download without the install step.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.content.DialogInterface;

//取消监听
final class CancelClickListener implements android.content.DialogInterface.OnClickListener
{
	final ApkDownloader downloader;

    CancelClickListener(ApkDownloader apkDownloader) {
        downloader = apkDownloader;
    }

	public final void onClick(DialogInterface dialoginterface, int i)
	{
		dialoginterface.dismiss();
        downloader.cancelled = true;
	}

}
