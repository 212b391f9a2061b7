/*
 * Checks the floating status window service under Robolectric. Starting it adds one view to the
 * window manager, and a drag moves that view's layout position. Its button makes the service stop
 * itself, and destroying the service removes the view. Control messages sent through
 * ServiceControlHandler refresh the status text and stop the service. Views are counted against a
 * baseline taken after process setup, so views left by other code do not break the count.
 */
package cn.org.zaltezo;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: the floating status window. */
@RunWith(RobolectricTestRunner.class)
public class FloatingWindowTest {

	/**
	 * Counts the views the shadow window manager holds. Comparing counts before and after shows
	 * whether the service added or removed its window.
	 */
	private static int shownViews() {
		WindowManager wm = (WindowManager) Device.app().getSystemService(Context.WINDOW_SERVICE);
		return ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm))
				.getViews().size();
	}

	@Test
	public void theWindowShowsMovesAndItsButtonStopsIt() throws Exception {
		Device.newProcess();
		// The baseline is read before the start request, so the assertions measure only this
		// service's window.
		int before = shownViews();
		Device.app().startService(new Intent("cn.org.svfrqf.u2dw.floating"));
		ServiceController<FloatingService> controller = Device.startRequestedService(FloatingService.class);
		assertEquals(before + 1, shownViews());
		assertEquals("已开启", FloatingService.statusText.getText().toString());

		long now = SystemClock.uptimeMillis();
		// The drag runs from (10,10) to (110,210), a 100 by 200 move. x is expected at 100, and y
		// at 200 less statusBarHeight.
		FloatingService.floatView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
		FloatingService.floatView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 110, 210, 0));
		assertEquals(100, FloatingService.layoutParams.x);
		assertEquals(200 - FloatingService.statusBarHeight, FloatingService.layoutParams.y);
		// The move must update the existing view and not add another, so the count stays one above
		// the baseline.
		assertEquals(before + 1, shownViews());

		FloatingService.floatButton.performClick();
		// The click is expected to call stopSelf. The view count is checked back at the baseline
		// only after controller.destroy().
		assertTrue(shadowOf(controller.get()).isStoppedBySelf());
		controller.destroy();
		assertEquals(before, shownViews());
	}

	@Test
	public void controlMessagesRefreshTheTextAndStopTheWindow() throws Exception {
		Device.newProcess();
		Device.app().startService(new Intent("cn.org.svfrqf.u2dw.floating"));
		Device.startRequestedService(FloatingService.class);
		GprsRecordService gprs = org.robolectric.Robolectric.buildService(GprsRecordService.class).create().get();
		ServiceControlHandler handler = new ServiceControlHandler(gprs);
		// statusMessage is set before the messages are queued, so the refresh can pick up this
		// value.
		FloatingService.statusMessage = "今日:2MB";
		handler.sendEmptyMessage(108);
		handler.sendEmptyMessage(109);
		// sendEmptyMessage only queues. Idling the main looper runs messages 108 and 109 before
		// the assertions.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("今日:2MB", FloatingService.statusText.getText().toString());
		// The stop shows up as a stopService request carrying the same action that started the
		// window.
		assertEquals("cn.org.svfrqf.u2dw.floating", shadowOf(Device.app()).getNextStoppedService().getAction());
	}
}
