/*
 * Drives NetworkRepairActivity, reached as the second launcher entry, with CarriersProvider
 * registered under the telephony authority so APN inserts land in a static in-memory list. The SIM
 * operator code set on the TelephonyManager shadow picks the case: 46002 and 46001 insert a wap
 * APN, 46003 opens the system APN settings, and a null or empty code inserts nothing. setUp must
 * run before each case, including inside a test, because it clears ApnManager's cached operator
 * and re-registers the provider, whose onCreate empties the list. The root-check tests cover a
 * device without su and one with a su script.
 */
package cn.org.zaltezo.app.network_repair;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.telephony.TelephonyManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.org.zaltezo.Device;
import cn.org.zaltezo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: network repair, with a plain telephony provider standing in for the host's. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRepairTest {

	/** The host's part: Android's carriers table, as rows in memory. */
	public static class CarriersProvider extends ContentProvider {
		/**
		 * Static, so the test can read what the activity inserted; it outlives each provider
		 * instance, hence the clear in onCreate.
		 */
		static final List<ContentValues> rows = new ArrayList<ContentValues>();

		@Override
		public boolean onCreate() {
			rows.clear();
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			// Ids are 1-based: the first row returns id 1, and query maps id n back to rows.get(n
			// - 1).
			rows.add(values);
			return ContentUris.withAppendedId(uri, rows.size());
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// Ignores projection, selection and order and answers only the id in the URI with its
			// apn; an id with no row throws IndexOutOfBoundsException.
			MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "apn" });
			int id = (int) ContentUris.parseId(uri);
			cursor.addRow(new Object[] { id, rows.get(id - 1).getAsString("apn") });
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Before
	public void setUp() throws Exception {
		// ApnManager keeps the operator in a static field; clearing it makes the next call read
		// the operator that open sets.
		Field cached = ApnManager.class.getDeclaredField("simOperator");
		cached.setAccessible(true);
		cached.set(null, null);
		Robolectric.setupContentProvider(CarriersProvider.class, "telephony");
	}

	private static NetworkRepairActivity open(String simOperator) {
		TelephonyManager tm = (TelephonyManager) Device.app().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSimOperator(simOperator);
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("cn.org.zaltezo");
		List<ResolveInfo> entries = Device.app().getPackageManager().queryIntentActivities(launcher, 0);
		// The package must expose exactly two launcher activities with MainActivity first; the
		// repair one is then launched with the launcher intent aimed at its own class.
		assertEquals(2, entries.size());
		assertEquals("cn.org.zaltezo.MainActivity", entries.get(0).activityInfo.name);
		ActivityInfo repair = entries.get(1).activityInfo;
		assertEquals("网络修复", repair.loadLabel(Device.app().getPackageManager()).toString());
		return Robolectric.buildActivity(NetworkRepairActivity.class, launcher.setClassName(repair.packageName, repair.name))
				.setup().get();
	}

	@Test
	public void apnRowInsertsTheOperatorsWapApn() {
		open("46002").findViewById(R.id.apnLayout).performClick();
		assertEquals(1, CarriersProvider.rows.size());
		ContentValues row = CarriersProvider.rows.get(0);
		assertEquals("cmwap", row.getAsString("apn"));
		// The operator code 46002 is split into mcc 460 and mnc 02.
		assertEquals("460", row.getAsString("mcc"));
		assertEquals("02", row.getAsString("mnc"));
		assertEquals("10.0.0.172", row.getAsString("proxy"));
		// A second apply inserts again, and 2 is the id CarriersProvider.insert gives the second
		// row.
		assertEquals(2, ApnManager.applyCmwap(Device.app()));
	}

	@Test
	public void unicomGets3gwapAndTelecomTheApnSettings() throws Exception {
		open("46001").findViewById(R.id.apnLayout).performClick();
		assertEquals("3gwap", CarriersProvider.rows.get(0).getAsString("apn"));
		assertEquals("http://mmsc.myuni.com.cn", CarriersProvider.rows.get(0).getAsString("mmsc"));

		// Resets the cached operator and empties the row list before the 46003 case.
		setUp();
		NetworkRepairActivity telecom = open("46003");
		telecom.findViewById(R.id.apnLayout).performClick();
		assertEquals(0, CarriersProvider.rows.size());
		Intent settings = shadowOf(telecom).getNextStartedActivity();
		assertEquals("com.android.settings.ApnSettings", settings.getComponent().getClassName());
		assertEquals(Intent.ACTION_VIEW, settings.getAction());
	}

	@Test
	public void withoutASimCodeNoRowIsInserted() throws Exception {
		// Both null and the empty string count as no SIM; running setUp and ShadowToast.reset each
		// round keeps the first round's operator and toast out of the second.
		for (String none : new String[] { null, "" }) {
			setUp();
			ShadowToast.reset();
			open(none);
			assertEquals(-1, ApnManager.applyCmwap(Device.app()));
			assertEquals("不存在SIM卡", ShadowToast.getTextOfLatestToast());
			assertEquals(0, CarriersProvider.rows.size());
		}
	}

	@Test
	public void rootCheckSaysSoWhereSuCannotRun() {
		NetworkRepairActivity repair = open("46000");
		repair.findViewById(R.id.rootCheck).performClick();
		assertEquals("当前设备无root权限，无法设置", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		// The check box and its surrounding row must give the same toast and start nothing.
		repair.findViewById(R.id.rootCheckLayout).performClick();
		assertEquals("当前设备无root权限，无法设置", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(repair).getNextStartedActivity());
	}

	@Test
	public void rootCheckOnARootedDeviceLeavesTheAppsCodeUnwritableByOthers() throws Exception {
		File su = new File("target/rooted/su");
		su.getParentFile().mkdirs();
		// A su that just runs /bin/sh, so the commands the root check sends through it run as the
		// test's own user.
		Files.write(su.toPath(), "#!/bin/sh\nPATH=/bin:/usr/bin exec /bin/sh\n".getBytes());
		su.setExecutable(true);
		try {
			NetworkRepairActivity repair = open("46000");
			Path code = new File(repair.getPackageCodePath()).toPath();
			// Starting from owner-only permissions, the expected rw-r--r-- can only come from the
			// root check's commands; no toast means the check took the rooted path.
			Files.setPosixFilePermissions(code, PosixFilePermissions.fromString("rw-------"));
			repair.findViewById(R.id.rootCheck).performClick();
			assertNull(ShadowToast.getTextOfLatestToast());
			assertEquals(PosixFilePermissions.fromString("rw-r--r--"), Files.getPosixFilePermissions(code));
		} finally {
			// Removed even when an assertion fails, so later tests still see a device without su.
			su.delete();
		}
	}
}
