/*
 * Gives the tests one shared view of the host: the Robolectric application, shadowed connectivity,
 * rows in the app's database, service starts and waits. All tests share one JVM, so the app's
 * statics would survive from test to test; newProcess clears them and must run before anything
 * else. Activities and services are started the way Android would start them. Waits either run the
 * main looper in 50 ms steps, advancing its clock, or join worker threads by class.
 */
package cn.org.zaltezo;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

import cn.org.zaltezo.database.GprsDatabase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The host's side of the tests: network state, rp.db rows, started services and waits. */
public final class Device {

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/**
	 * Connects the given network type (ConnectivityManager.TYPE_MOBILE or TYPE_WIFI), or none with -1: then,
	 * as on this host, there is no per-type network info either.
	 */
	public static void connect(int type) {
		// Both known types are set every call, so an earlier connect leaves nothing behind.
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		for (int t : new int[] { ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI }) {
			boolean up = t == type;
			// With -1, both per-type infos become null, as well as the active one; with TYPE_WIFI,
			// wifi is CONNECTED and mobile DISCONNECTED.
			shadowOf(cm).setNetworkInfo(t, type < 0 ? null : ShadowNetworkInfo.newInstance(up ? NetworkInfo.DetailedState.CONNECTED
					: NetworkInfo.DetailedState.DISCONNECTED, t, 0, true, up ? NetworkInfo.State.CONNECTED
					: NetworkInfo.State.DISCONNECTED));
		}
		// The active info is read back from what was just set, so it is the same object that
		// getNetworkInfo returns.
		shadowOf(cm).setActiveNetworkInfo(type < 0 ? null : cm.getNetworkInfo(type));
	}

	/** The app's static state starts afresh, as in a new process. */
	public static void newProcess() throws Exception {
		dalvik.system.CloseGuard.setEnabled(false); // the tests' own short queries stay open
		// Each flag and cached value the services keep is put back to its start value; a test that
		// changed one does not affect the next.
		GprsRecordService.monitoring = false;
		GprsRecordService.warningSent = false;
		GprsRecordService.overLimitSent = false;
		GprsRecordService.todayBytes = 0;
		GprsRecordService.lastTraffic = 0;
		GprsRecordService.appTrafficSnapshot = null;
		GprsRecordService.warningHandler = null;
		// The intervals are set to short values on every call, since a test may have changed them.
		GprsRecordService.checkInterval = 200;
		WifiRecordService.running = false;
		AppFlowRank.loadPending = true;
		FloatingService.viewAdded = false;
		FloatingService.statusBarHeight = 0;
		WifiRecordService.recordSize = 0;
		WifiRecordService.oldSize = 0;
		WifiRecordService.sampleInterval = 50;
		// Zero counters give every test the same traffic baseline to add its own bytes to.
		org.robolectric.shadows.ShadowTrafficStats.setMobileTxBytes(0);
		org.robolectric.shadows.ShadowTrafficStats.setMobileRxBytes(0);
		org.robolectric.shadows.ShadowTrafficStats.setTotalTxBytes(0);
		org.robolectric.shadows.ShadowTrafficStats.setTotalRxBytes(0);
		// These private statics of NotificationHelper are cleared by reflection, so a notification
		// cached by an earlier test is not reused.
		for (String name : new String[] { "notification", "pendingIntent", "notificationManager" }) {
			Field field = NotificationHelper.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, null);
		}
	}

	/** Starts the app from its launcher and clicks tab 0 (traffic), 1 (speed), 2 (apps) or 3 (settings). */
	public static android.app.Activity openTab(int tab) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The tab views are MainActivity statics set during setup, so they belong to the activity
		// just built.
		android.widget.TextView[] tabs = { MainActivity.flowTab, MainActivity.speedTab, MainActivity.appTab,
				MainActivity.settingTab };
		tabs[tab].performClick();
		return main.getCurrentActivity();
	}

	public static GprsDatabase db() {
		// A new GprsDatabase on each call; seeding code closes it when done.
		return new GprsDatabase(app());
	}

	/** A day of this month that is not today. */
	public static int otherDay() {
		// Days 1 to 27 give the next day, 28 gives 1, and 29 to 31 give 2 to 4, so the result is
		// never today and always lies in 1 to 28.
		return Utils.getCurrentDay() % 28 + 1;
	}

	public static int lastMonth() {
		// January wraps to 12.
		return Utils.getCurrentMonth() == 1 ? 12 : Utils.getCurrentMonth() - 1;
	}

	/** Takes the next service the app asked for by its action and starts it as Android does. */
	public static <T extends Service> ServiceController<T> startRequestedService(Class<T> expected) throws Exception {
		Intent intent = shadowOf(app()).getNextStartedService();
		// Resolving through the package manager means an action with no declared service fails
		// here, as it would on a device.
		String name = app().getPackageManager().resolveService(intent, 0).serviceInfo.name;
		assertTrue(name, expected.getName().equals(name));
		// The service is created and then given its first start, with flags 0 and start id 1.
		return Robolectric.buildService(expected, intent).create().startCommand(0, 1);
	}

	/** Runs the main looper, its clock keeping pace, until the condition holds, for at most 30 seconds. */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// The deadline is wall-clock time, while idleFor also moves the looper's clock 50 ms each
		// round, so delayed posts fire as the wait goes on.
		long end = System.currentTimeMillis() + 30000;
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
		}
	}

	/** Waits for every thread of the given class to end. */
	public static void joinAll(Class<? extends Thread> type) throws Exception {
		// Scans every live thread and waits up to 5 seconds on each one of the class; the
		// assertion fails if any is still running.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (type.isInstance(thread)) {
				thread.join(5000);
				assertTrue(!thread.isAlive());
			}
	}
}
