package cn.org.zaltezo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Keeps a small status window floating over other apps. The window, its layout params and its
 * views live in static fields so other classes can move it and update its text. onCreate inflates
 * the view and sets it to a non-focusable system window anchored top-left, and onStart adds it or
 * updates it in place. moveView turns screen coordinates into window offsets, and onDestroy
 * removes the window.
 */
public class FloatingService extends Service {
	/**
	 * Tells attachView whether to add or update, and onDestroy whether there is a window to
	 * remove.
	 */
	public static boolean viewAdded = false;
	public static int statusBarHeight = 0;
	public static String statusMessage = "未启动";
	public static WindowManager windowManager;
	public static WindowManager.LayoutParams layoutParams;
	public static View floatView;
	public static TextView statusText;
	public static ImageView floatButton;

	/**
	 * Does nothing until onCreate has created the text view.
	 */
	public static void refreshStatus() {
		if (statusText != null)
			statusText.setText(statusMessage);
	}

	/**
	 * Needs onCreate to have run; the status bar height is measured once, as the top of the
	 * visible frame, and subtracted because the window's y is measured below it: with mY 300 and a
	 * 50-pixel bar, y becomes 250. A measured height of 0 leaves the value unset, so it is
	 * measured again on the next call.
	 */
	public static void moveView(int mX, int mY) {
		if (statusBarHeight == 0) {
			View rootView = floatView.getRootView();
			Rect r = new Rect();
			rootView.getWindowVisibleDisplayFrame(r);
			statusBarHeight = r.top;
		}
		layoutParams.x = mX;
		layoutParams.y = mY - statusBarHeight;
		attachView();
	}

	private static void attachView() {
		if (viewAdded)
			windowManager.updateViewLayout(floatView, layoutParams);
		else {
			windowManager.addView(floatView, layoutParams);
			viewAdded = true;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		floatView = LayoutInflater.from(this).inflate(R.layout.float_view, null);
		statusText = (TextView) floatView.findViewById(R.id.status);
		statusText.setText("已开启");
		floatButton = (ImageView) floatView.findViewById(R.id.float_button);
		floatButton.setOnClickListener(new StopServiceClickListener(this));
		windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		layoutParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.TYPE_SYSTEM_ERROR,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT);
		// With top-left gravity, x and y are offsets from the screen's top-left corner.
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		floatView.setOnTouchListener(new DragTouchListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (viewAdded) {
			windowManager.removeView(floatView);
			viewAdded = false;
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		attachView();
	}

}
