/*
 * Sends a recommended item either to the system DownloadManager as a queued file download or to
 * whatever app handles viewing its url.
 */
package app.model;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

/**
 * 推荐项的下载（交给系统下载管理器）与网页打开
 */
public final class DownloadReceiver {

	public static long startDownload(Activity activity, ItemBean item) {
		Uri uri = Uri.parse(item.getUrl());
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setTitle(item.getTitle());
		// The file goes to the public Downloads folder, named after the url's last path segment,
		// so a url ending in /apk/notes.apk saves as notes.apk.
		request.setDestinationInExternalPublicDir(
				Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
		DownloadManager manager = (DownloadManager) activity
				.getSystemService(Context.DOWNLOAD_SERVICE);
		// Returns the id that DownloadManager assigns to the queued request.
		return manager.enqueue(request);
	}

	/**
	 * Starts from the activity, so no NEW_TASK flag is needed here, unlike ItemLauncher, which
	 * starts from the application.
	 */
	public static void openWeb(Activity activity, ItemBean item) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item
				.getUrl())));
	}

}
