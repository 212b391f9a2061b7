/*
 * Holds the state of one APK download shared by the UI thread and DownloadThread. startDownload
 * shows a cancellable progress dialog and starts the thread, which fills savePath and progress,
 * posts messages to handler and stops once cancelled is set. The file is always saved as
 * download/1, so each download replaces the last.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.org.zaltezo.R;

//App下载
public class ApkDownloader {

	static final String TAG = ApkDownloader.class.getName();
	public  String fileName = "1";
	public String url;
    ProgressBar progressBar;
    TextView progressText;
    Dialog dialog;
    String savePath;
    int progress;
    boolean cancelled = false;
    Context context;

    /**
     * The no-argument Handler constructor binds to the looper of the constructing thread, so an
     * ApkDownloader must be created on the UI thread for its messages to update the dialog.
     */
    Handler handler = new DownloadHandler(this);

    public ApkDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
        fileName = "1";
    }
    //开始下载
    public final void startDownload() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("正在下载...");
        final LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.progress, null);
        progressBar = (ProgressBar) v.findViewById(R.id.progress_bar);
        progressText = (TextView) v.findViewById(R.id.progress_text);
        builder.setView(v);
        builder.setNegativeButton("取消", new CancelClickListener(this));
        this.dialog = builder.create();
        dialog.show();
        new DownloadThread(this).start();
    }
}
