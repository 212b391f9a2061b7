/*
 * Drives the settings tab, opened as tab 3 on wifi, through clicks. Each row opens a dialog whose
 * field and confirm button write a gprs_set value and update the row's text. Switches toggle
 * autooff and notify and their drawables, and bad input is refused with toasts. Weibo binding goes
 * through WeiboAuthCallback and TokenStore. The helpers open a row's dialog, type and confirm,
 * read texts, and read the resource a background was created from.
 */
package cn.org.zaltezo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.org.zaltezo.app.network_speed.TokenStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the settings tab, its rows, dialogs and switches, and the Weibo binding. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

	/**
	 * Set up afresh before each test.
	 */
	SettingActivity settings;

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
		Device.connect(ConnectivityManager.TYPE_WIFI);
		settings = (SettingActivity) Device.openTab(3);
	}

	/**
	 * Returns the newest dialog, which the row click is expected to have shown.
	 */
	private Dialog open(int row) {
		settings.findViewById(row).performClick();
		return ShadowDialog.getLatestDialog();
	}

	/** Types into the dialog's field and presses its confirm button. */
	private static void enter(Dialog dialog, String text) {
		((EditText) dialog.findViewById(R.id.total_setting)).setText(text);
		// Idling runs whatever the confirm posts, such as a follow-up dialog.
		dialog.findViewById(R.id.settingBtn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private String text(int id) {
		return ((TextView) settings.findViewById(id)).getText().toString();
	}

	/**
	 * Tells drawables such as switch_on and switch_off apart by their source resource id.
	 */
	private int background(int id) {
		return shadowOf(settings.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void eachRowStoresAndShowsItsValue() {
		assertEquals("未设置", text(R.id.package_size));
		// The 500 MB plan is stored as 500.0 and shown with two decimals.
		enter(open(R.id.layout_package), "500");
		assertEquals("500.00MB", text(R.id.package_size));
		assertEquals(500.0, Device.db().queryDouble("gprs_set", "totalsize"), 0);

		Dialog endDay = open(R.id.layout_maintenance_date);
		// Confirming the end day closes its dialog and leaves a calibration alert. The alert's
		// positive button opens the dialog for the used amount.
		enter(endDay, "15");
		assertFalse(endDay.isShowing());
		assertEquals("15", text(R.id.maintenance_date));
		assertEquals(15, Device.db().queryInt("gprs_set", "endday"));
		AlertDialog calibrate = ShadowAlertDialog.getLatestAlertDialog();
		calibrate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		enter(ShadowDialog.getLatestDialog(), "120.5");
		assertEquals("120.50MB", text(R.id.used_size));
		assertEquals(120.5, Device.db().queryDouble("gprs_set", "usedsize"), 1e-9);

		Dialog warning = open(R.id.layout_warning);
		SeekBar bar = (SeekBar) warning.findViewById(R.id.progress_warning);
		// With the 500 MB plan, progress 30 is shown as 80%, and 80% of 500 is 400 MB.
		bar.setProgress(30);
		assertEquals("80%(400.00MB)", ((TextView) warning.findViewById(R.id.warning_size)).getText().toString());
		warning.findViewById(R.id.settingBtn).performClick();
		assertEquals("80%", text(R.id.warning_percent));
		assertEquals(80, Device.db().queryInt("gprs_set", "flowwarning"));

		// Each click flips autooff between 1 and 0 and swaps its switch drawable.
		settings.findViewById(R.id.autooff).performClick();
		assertEquals(1, Device.db().queryInt("gprs_set", "autooff"));
		assertEquals(R.drawable.switch_on, background(R.id.autooff));
		settings.findViewById(R.id.autooff).performClick();
		assertEquals(0, Device.db().queryInt("gprs_set", "autooff"));
		assertEquals(R.drawable.switch_off, background(R.id.autooff));
	}

	@Test
	public void theWarningBarSlidesWhereTheDecimalSeparatorIsAComma() {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			enter(open(R.id.layout_package), "500");
			Dialog warning = open(R.id.layout_warning);
			((SeekBar) warning.findViewById(R.id.progress_warning)).setProgress(30);
			assertEquals("80%(400,00MB)", ((TextView) warning.findViewById(R.id.warning_size)).getText().toString());
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void notificationSwitchShowsOrCancelsTheNotification() {
		android.app.NotificationManager manager = (android.app.NotificationManager) Device.app()
				.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		// notify starts on. Clicking writes 0 and leaves no notification 10; clicking again writes
		// 1 and posts one.
		assertEquals(R.drawable.switch_on, background(R.id.notify));
		settings.findViewById(R.id.notify).performClick();
		assertEquals(0, Device.db().queryInt("gprs_set", "notify"));
		assertNull(shadowOf(manager).getNotification(10));
		assertEquals(R.drawable.switch_off, background(R.id.notify));
		settings.findViewById(R.id.notify).performClick();
		assertEquals(1, Device.db().queryInt("gprs_set", "notify"));
		assertTrue(shadowOf(manager).getNotification(10) != null);
	}

	@Test
	public void dialogsRefuseEmptyAndOutOfRangeInputAndCancelStoresNothing() {
		Dialog total = open(R.id.layout_package);
		// Empty input and a lone point are refused with different toasts, and the dialog stays
		// open.
		enter(total, "");
		assertEquals("输入不能为空，请重新输入！", ShadowToast.getTextOfLatestToast());
		assertTrue(total.isShowing());
		enter(total, ".");
		assertEquals("输入无效，请重新输入！", ShadowToast.getTextOfLatestToast());
		assertTrue(total.isShowing());
		// 100000 is capped and shown as 99999.99MB.
		enter(total, "100000");
		assertEquals("99999.99MB", text(R.id.package_size));
		// Entering 0 clears the plan, and the warning row falls back to unset with it.
		enter(open(R.id.layout_package), "0");
		assertEquals("未设置", text(R.id.package_size));
		assertEquals("未设置", text(R.id.warning_percent));

		// Without a plan, the warning row only shows a toast.
		settings.findViewById(R.id.layout_warning).performClick();
		assertEquals("请先设置包月流量", ShadowToast.getTextOfLatestToast());

		Dialog endDay = open(R.id.layout_maintenance_date);
		// 32 and 0 are refused with the maximum-31 and minimum-1 toasts, and the dialog stays
		// open.
		enter(endDay, "32");
		assertEquals("最大有效值为31", ShadowToast.getTextOfLatestToast());
		enter(endDay, "0");
		assertEquals("最小有效值为1", ShadowToast.getTextOfLatestToast());
		assertTrue(endDay.isShowing());
		assertEquals(1, Device.db().queryInt("gprs_set", "endday"));

		Dialog used = open(R.id.layout_used);
		// Resetting toasts ensures the invalid-input toast comes from this dialog and not the
		// earlier one.
		ShadowToast.reset();
		enter(used, ".");
		assertEquals("输入无效，请重新输入！", ShadowToast.getTextOfLatestToast());
		assertTrue(used.isShowing());
		((EditText) used.findViewById(R.id.total_setting)).setText("50");
		// Cancel closes the dialog without storing the typed 50, so usedsize stays 0.
		used.findViewById(R.id.cancelBtn).performClick();
		assertFalse(used.isShowing());
		assertEquals(0.0, Device.db().queryDouble("gprs_set", "usedsize"), 0);
	}

	@Test
	public void weiboBindingAsksForANetworkFailsOrBindsAndUnbinds() {
		// Offline, the bind click only shows a toast.
		Device.connect(-1);
		settings.findViewById(R.id.bind_sina).performClick();
		assertEquals("请先打开网络！", ShadowToast.getTextOfLatestToast());

		Device.connect(ConnectivityManager.TYPE_WIFI);
		// On wifi with no auth result, the failure toast appears once the looper idles.
		settings.findViewById(R.id.bind_sina).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("绑定失败！", ShadowToast.getTextOfLatestToast());

		Bundle token = new Bundle();
		token.putString("access_token", "2.00abc");
		token.putString("expires_in", "86400");
		// A nonzero expires_in passed straight to onComplete is stored. onResume then redraws the
		// row as switch_on.
		new WeiboAuthCallback(settings).onComplete(token);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("绑定成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("2.00abc", TokenStore.loadToken(settings).getToken());
		settings.onResume();
		assertEquals(R.drawable.switch_on, background(R.id.bind_sina));

		// Clicking while bound unbinds: the stored token becomes empty and the row shows
		// switch_off.
		settings.findViewById(R.id.bind_sina).performClick();
		assertEquals("已取消绑定！", ShadowToast.getTextOfLatestToast());
		assertEquals("", TokenStore.loadToken(settings).getToken());
		assertEquals(R.drawable.switch_off, background(R.id.bind_sina));
	}

	@Test
	public void anExpiredTokenFromTheCallbackIsNotStored() {
		Bundle token = new Bundle();
		token.putString("access_token", "2.00abc");
		// expires_in 0 gives the failure toast and stores nothing, and the row's background is
		// weiboico_on.
		token.putString("expires_in", "0");
		new WeiboAuthCallback(settings).onComplete(token);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("绑定失败！", ShadowToast.getTextOfLatestToast());
		assertEquals("", TokenStore.loadToken(settings).getToken());
		View row = settings.findViewById(R.id.bind_sina);
		assertEquals(R.drawable.weiboico_on, shadowOf(row.getBackground()).getCreatedFromResId());
	}
}
