/*
 * Runs on the looper the ApkDownloader was created on and turns DownloadThread's messages into UI
 * work. Message 1 refreshes the progress bar from the shared progress field, 2 opens the package
 * installer for the saved file, and 3 shows a failure dialog.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import java.io.File;

//处理下载进度、完成与失败的消息
final class DownloadHandler extends Handler
{
	final ApkDownloader downloader;

    DownloadHandler(ApkDownloader apkDownloader) {
        downloader = apkDownloader;
    }

	public final void handleMessage(Message message)
	{
		switch(message.what)
		{
		case 1:
		    // A progress of -1 means the server sent no content length, so the bar stays at 0 with
		    // a text in place of a percentage.
		    if (downloader.progress < 0) {
                downloader.progressBar.setProgress(0);
                downloader.progressText.setText("未获取文件大小");
            } else {
                downloader.progressText.setText(downloader.progress + "%");
                downloader.progressBar.setProgress(downloader.progress);
            }
		    break;

		case 2:
		    File file = new File(downloader.savePath, downloader.fileName);
            // When the file is missing nothing happens and no error is shown.
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse("file://" + file.toString()), "application/vnd.android.package-archive");
                downloader.context.startActivity(intent);
            }
            break;

		case 3: 
		    (new AlertDialog.Builder(downloader.context)).setTitle("失败！").setMessage("下载失败，请重新下载").setPositiveButton("确定", new DismissClickListener(downloader)).show();
            break;
            
         default:
            break;
		}
	}
}
