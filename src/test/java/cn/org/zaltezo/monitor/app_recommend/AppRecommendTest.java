/*
 * Exercises AppRecommendActivity, the tab at index 2, whose WebView loads one page per tab button.
 * It also exercises ApkDownloader, which fetches an APK through an HttpStandIn proxy into external
 * storage and asks to install it. The WebView callbacks are called by hand, since Robolectric's
 * WebView loads nothing, so each test decides when a page finishes, fails or starts a download.
 * setUp mounts external storage so the download has somewhere to write.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.webkit.WebView;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.org.zaltezo.Device;
import cn.org.zaltezo.R;
import standin.HttpStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the app recommendations tab and its APK download against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AppRecommendTest {

	HttpStandIn server;

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
		server = new HttpStandIn(0);
		server.useAsProxy();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static AppRecommendActivity openTab() {
		return (AppRecommendActivity) Device.openTab(2);
	}

	/**
	 * Returns the resource id the view's background was created from, which tells the selected tab
	 * image from the normal one.
	 */
	private static int background(AppRecommendActivity tab, int id) {
		return shadowOf(tab.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void tabsLoadTheirPagesAndTheLoadingDialogClosesWhenAPageEnds() {
		Device.connect(ConnectivityManager.TYPE_WIFI);
		AppRecommendActivity tab = openTab();
		WebView web = (WebView) tab.findViewById(R.id.apprecommend_webview);
		assertEquals("http://app.store.example/bianji.htm", shadowOf(web).getLastLoadedUrl());
		// Opening the tab loads the editor page, with a loading dialog showing until
		// onPageFinished.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://app.store.example/bianji.htm");
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertTrue(tab.pageLoaded);

		tab.findViewById(R.id.tab_featured).performClick();
		assertEquals("http://app.store.example/jingpin.htm", shadowOf(web).getLastLoadedUrl());
		// Selecting the middle tab also returns the left tab to its normal image.
		assertEquals(R.drawable.tab_middle_selected, background(tab, R.id.tab_featured));
		assertEquals(R.drawable.tab_left_normal, background(tab, R.id.tab_editor));
		// A load error closes the loading dialog and shows a toast.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "offline", "http://app.store.example/jingpin.htm");
		assertEquals("获取数据失败！", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		tab.findViewById(R.id.tab_install).performClick();
		assertEquals("http://app.store.example/zhuangji.htm", shadowOf(web).getLastLoadedUrl());
		assertEquals(R.drawable.tab_right_selected, background(tab, R.id.tab_install));

		// Without a connection, a tab click only shows a toast and keeps the last loaded page.
		Device.connect(-1);
		tab.findViewById(R.id.tab_editor).performClick();
		assertEquals("请打开网络后重试！", ShadowToast.getTextOfLatestToast());
		assertEquals("http://app.store.example/zhuangji.htm", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void aDownloadFromThePageWritesTheApkAndAsksToInstallIt() throws Exception {
		Device.connect(ConnectivityManager.TYPE_WIFI);
		server.put("app.store.example/apk/notes.apk", new byte[30000]);
		AppRecommendActivity tab = openTab();
		WebView web = (WebView) tab.findViewById(R.id.apprecommend_webview);
		AlertDialog loading = ShadowAlertDialog.getLatestAlertDialog();
		// A download from another host is ignored: no dialog replaces the loading one.
		shadowOf(web).getDownloadListener().onDownloadStart("http://elsewhere.example/apk/notes.apk", "", "",
				"application/vnd.android.package-archive", 30000);
		assertSame(loading, ShadowAlertDialog.getLatestAlertDialog());
		shadowOf(web).getDownloadListener().onDownloadStart("http://app.store.example/apk/notes.apk", "", "",
				"application/vnd.android.package-archive", 30000);
		AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("正在下载...", shadowOf(progress).getTitle().toString());
		// The download runs off the main thread, and its end shows as the install activity being
		// started.
		Device.waitFor(() -> shadowOf(Device.app()).peekNextStartedActivity() != null);
		Intent install = shadowOf(Device.app()).getNextStartedActivity();
		assertEquals("application/vnd.android.package-archive", install.getType());
		// The file is saved as download/1 under external storage and offered by file URI with the
		// APK MIME type, and the progress dialog is no longer showing.
		File apk = new File(Environment.getExternalStorageDirectory(), "download/1");
		assertEquals("file://" + apk, install.getDataString());
		assertEquals(30000, apk.length());
		assertFalse(progress.isShowing());
	}

	@Test
	public void aMissingFileEndsInTheFailureDialogAndCancelStops() throws Exception {
		Device.connect(ConnectivityManager.TYPE_WIFI);
		AppRecommendActivity tab = openTab();
		// A URL the server does not hold ends in the failure dialog rather than an install.
		new ApkDownloader(tab, "http://app.store.example/apk/none.apk").startDownload();
		Device.waitFor(() -> "失败！".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
		assertEquals("下载失败，请重新下载", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

		// A 200000-byte body served at the lowered rate is still downloading when the dialog's
		// negative button is clicked.
		server.setRate(20000);
		server.put("app.store.example/apk/big.apk", new byte[200000]);
		ApkDownloader slow = new ApkDownloader(tab, "http://app.store.example/apk/big.apk");
		slow.startDownload();
		slow.dialog.findViewById(android.R.id.button2).performClick();
		Device.waitFor(() -> !slow.dialog.isShowing());
		assertTrue(slow.cancelled);
		// Gives the download time to see cancelled; no install may start, and the file stays short
		// of 200000 bytes.
		Thread.sleep(300);
		assertNull(shadowOf(Device.app()).getNextStartedActivity());
		assertTrue(new File(Environment.getExternalStorageDirectory(), "download/1").length() < 200000);
	}
}
