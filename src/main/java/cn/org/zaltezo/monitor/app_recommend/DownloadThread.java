/*
 * Downloads ApkDownloader's URL to download/1 on external storage in 1024-byte chunks, updating
 * progress and posting handler messages. It posts 1 after each read, 2 at end of stream and 3 when
 * any exception is thrown, and a cancel stops it without 2. Whatever the outcome, streams and
 * connection are closed and the dialog is dismissed.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

//下载线程
final class DownloadThread extends Thread
{
	final ApkDownloader downloader;

    DownloadThread(ApkDownloader apkDownloader) {
        downloader = apkDownloader;
    }

	public final void run()
	{
		HttpURLConnection httpurlconnection = null;
		InputStream inputstream = null;
		FileOutputStream fileoutputstream = null;
		try
		{
			// With external storage not mounted nothing is downloaded and no message is sent; only
			// the dialog is dismissed.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			{
			    //下载路径：存储卡下的download目录
				String filepath = Environment.getExternalStorageDirectory() + "/";
				downloader.savePath = filepath + "download";
				httpurlconnection = (HttpURLConnection)(new URL(downloader.url)).openConnection();
                httpurlconnection.connect();
                // getContentLength returns -1 when the server gives no length, which becomes
                // progress -1 below.
                int length = httpurlconnection.getContentLength();
                inputstream = httpurlconnection.getInputStream();
                File file = new File(downloader.savePath);
                if(!file.exists())
                    file.mkdir();
                File apkFile = new File(downloader.savePath, downloader.fileName);
                fileoutputstream = new FileOutputStream(apkFile);
                byte buffer[] = new byte[1024];
                for(int downloaded = 0; ;)
                {
                	int count = inputstream.read(buffer);
                	downloaded += count;
                	 if (length <= 0) {
                         downloader.progress = -1;
                     } else {
                         // Percentage of bytes read: with length 4096, after the first 1024-byte
                         // read progress is (int)(1024 / 4096 * 100) = 25; the cap covers a server
                         // sending more bytes than announced.
                         downloader.progress = (int) ((float) downloaded / length * 100F);
                         if (downloader.progress > 100)
                             downloader.progress = 100;
                     }
                	 // Message 1 goes out before the end check, so the handler shows the last
                	 // progress before message 2 arrives.
                	 downloader.handler.sendEmptyMessage(1);
                     if (count <= 0) {
                         downloader.handler.sendEmptyMessage(2);
                         break;
                     }
                     fileoutputstream.write(buffer, 0, count);
                     if (downloader.cancelled)
                         break;
                }
                fileoutputstream.close();
                inputstream.close();
			}
		}
		catch(Exception exception)
		{
		    downloader.handler.sendEmptyMessage(3);
		}
		finally
		{
			// Also closes on the error path; closing again after the closes above is harmless.
			try
			{
				if(fileoutputstream != null)
					fileoutputstream.close();
				if(inputstream != null)
					inputstream.close();
			}
			catch(IOException ioexception)
			{
			}
			if(httpurlconnection != null)
				httpurlconnection.disconnect();
		}
		downloader.dialog.dismiss();
	}

}
