/*
 * Exercises NetworkSpeedActivity, the tab at index 1, against an HttpStandIn server used as proxy,
 * which serves a small XML document naming a 64 KiB file to download. setUp resets the static
 * ShareActivity.shareBitmap and SpeedProbe.retryCount, which would otherwise carry over between
 * tests. The tests run a whole measurement on Wi-Fi, and on mobile data after a confirmation
 * dialog. They also cover the failures with no network or no server, and the share screen fed from
 * a finished result. The speed-to-angle mapping, the level and percent table and the SpeedProbe
 * steps are each tested on their own.
 */
package cn.org.zaltezo.app.network_speed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.org.zaltezo.Device;
import cn.org.zaltezo.R;
import standin.HttpStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 12 and 13: the speed test tab against the stand-in server, and sharing its result. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

	HttpStandIn server;

	@Before
	public void setUp() throws Exception {
		Device.newProcess();
		ShareActivity.shareBitmap = null;
		SpeedProbe.retryCount = 0;
		server = new HttpStandIn(0);
		server.useAsProxy();
		// The url element points the test at file.bin, a 64 KiB body of zeros.
		server.put("speedtest.example/xiazai.html", "<test><url>http://speedtest.example/file.bin</url></test>");
		server.put("speedtest.example/file.bin", new byte[64 * 1024]);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	private static NetworkSpeedActivity openTab() {
		return (NetworkSpeedActivity) Device.openTab(1);
	}

	private static String text(NetworkSpeedActivity tab, int id) {
		return ((android.widget.TextView) tab.findViewById(id)).getText().toString();
	}

	@Test
	public void wifiTestDownloadsSamplesAndShowsTheLevel() throws Exception {
		Device.connect(ConnectivityManager.TYPE_WIFI);
		server.setRate(256 * 1024);
		final NetworkSpeedActivity tab = openTab();
		// Before any result exists, sharing is refused with a toast.
		tab.findViewById(R.id.shareBtn).performClick();
		assertEquals("测试后才能分享！", ShadowToast.getTextOfLatestToast());

		tab.findViewById(R.id.primaryBtn).performClick();
		// The start button stays disabled while a measurement runs.
		assertFalse(tab.findViewById(R.id.primaryBtn).isEnabled());
		// Done means step 100 with the status line showing the final result text.
		Device.waitFor(() -> tab.currentStep == 100 && text(tab, R.id.statusText).equals(tab.resultText));
		assertTrue(tab.currentSpeedInfo.speedSamples.size() >= 30);
		assertTrue(tab.chartContainer.getChildCount() >= 30);
		assertTrue(tab.currentSpeedInfo.averageSpeed > 0);
		assertTrue(text(tab, R.id.hintText), text(tab, R.id.hintText).contains("领先全国" + tab.percentText));
		assertTrue(tab.resultText.endsWith("（" + tab.speedLevelName + "）"));
		// speedLevelIcons and speedLevelNames are parallel arrays, so the icon shown must sit at
		// the index of the chosen level name.
		assertEquals(tab.speedLevelIcons[java.util.Arrays.asList(tab.speedLevelNames).indexOf(tab.speedLevelName)],
				tab.levelIconRes);

		shareTheResult(tab);
	}

	/** Job 13: the share screen gets the picture and text, saves the picture and posts with the token. */
	private void shareTheResult(NetworkSpeedActivity tab) throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		tab.findViewById(R.id.shareBtn).performClick();
		// The share button starts ShareActivity and hands over the picture through the static
		// shareBitmap, not the intent.
		Intent intent = shadowOf(Device.app()).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(ShareActivity.shareBitmap.getWidth() > 0);
		ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
		String content = ((android.widget.EditText) share.findViewById(R.id.edt_content)).getText().toString();
		assertTrue(content, content.contains(tab.speedText) && content.contains(tab.percentText)
				&& content.contains(tab.speedLevelName));

		// no stored token: the stand-in refuses to authorize
		share.findViewById(R.id.btn_share).performClick();
		// Runs the posted main-thread work. The picture is written to external storage even though
		// posting without a token fails and the screen stays open.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(new File(Environment.getExternalStorageDirectory(), "app_flow_network_share.jpg").length() > 0);
		assertFalse(share.isFinishing());

		// a stored token: the picture is uploaded and the screen closes
		TokenStore.saveToken(share, new com.weibo.sdk.android.Oauth2AccessToken("2.00abc", "86400"));
		share.findViewById(R.id.btn_share).performClick();
		Device.waitFor(() -> share.isFinishing());
		assertEquals("恭喜您，分享成功！", ShadowToast.getTextOfLatestToast());
		assertTrue(ShareActivity.shareSucceeded);

		ShareActivity again = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
		// Closing a fresh share screen through transparent_close must clear shareSucceeded again.
		again.findViewById(R.id.transparent_close).performClick();
		assertTrue(again.isFinishing());
		assertFalse(ShareActivity.shareSucceeded);
	}

	@Test
	public void mobileDataAsksFirstThenRunsTheProbe() throws Exception {
		Device.connect(ConnectivityManager.TYPE_MOBILE);
		server.setRate(256 * 1024);
		final NetworkSpeedActivity tab = openTab();
		tab.findViewById(R.id.primaryBtn).performClick();
		AlertDialog warning = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("3G/2G测速消耗约小于0.3M的流量", shadowOf(warning).getMessage().toString());
		// On mobile data nothing starts until the warning's positive button is pressed; idling the
		// main looper lets that click's work run.
		assertTrue(tab.findViewById(R.id.primaryBtn).isEnabled());
		warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(tab.findViewById(R.id.primaryBtn).isEnabled());
		Device.waitFor(() -> tab.currentStep == 100);
		assertTrue(tab.currentSpeedInfo.downloadedBytes > 0);
	}

	@Test
	public void noNetworkAsksForOneAndAnUnreachableServerFails() throws Exception {
		// With connect(-1), the start button only shows a toast.
		Device.connect(-1);
		final NetworkSpeedActivity tab = openTab();
		tab.findViewById(R.id.primaryBtn).performClick();
		assertEquals("测试前，请先打开网络！", ShadowToast.getTextOfLatestToast());

		// With the server stopped, a Wi-Fi run fails with the failed status, an error toast and a
		// retry hint, and the secondary button is enabled; sharing is still refused because no
		// result exists.
		server.stop();
		Device.connect(ConnectivityManager.TYPE_WIFI);
		tab.findViewById(R.id.primaryBtn).performClick();
		Device.waitFor(() -> "测试失败".equals(text(tab, R.id.statusText)));
		assertEquals("连接服务器失败，请稍后重试！", ShadowToast.getTextOfLatestToast());
		assertEquals("大侠请重新来过！", text(tab, R.id.hintText));
		assertTrue(tab.findViewById(R.id.secondaryBtn).isEnabled());
		tab.findViewById(R.id.shareBtn).performClick();
		assertEquals("测试后才能分享！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void speedMapsToTheNeedleAngleInFourPieces() throws Exception {
		// speedToAngle is private and static, so it is called by reflection with a null receiver,
		// and the float is compared exactly.
		Method angle = NetworkSpeedActivity.class.getDeclaredMethod("speedToAngle", long.class);
		angle.setAccessible(true);
		// A negative speed expects 0 like zero, and 100 MiB expects 180, the top of the range; the
		// points between fall in the four pieces.
		long[] speeds = { -2048, 0, 256 * 1024, 768 * 1024, 2048 * 1024, 7680 * 1024, 100L * 1024 * 1024 };
		float[] angles = { 0, 0, 30, 75, 105, 165, 180 };
		for (int i = 0; i < speeds.length; i++)
			assertEquals("" + speeds[i], angles[i], (Float) angle.invoke(null, speeds[i]), 0);
	}

	@Test
	public void averageSpeedGivesTheLevelAndPercent() {
		Device.connect(ConnectivityManager.TYPE_WIFI);
		NetworkSpeedActivity tab = openTab();
		// A fresh SpeedInfo lets averageSpeed be set directly; showTestResult derives percentText,
		// speedLevelName and resultMessage from it.
		tab.currentSpeedInfo = new SpeedInfo();
		// Speeds in KiB, multiplied by 1024 below; 0 and 16 share level 0 while their percents
		// differ.
		double[] kb = { 0, 16, 48, 96, 192, 384, 768, 2048 };
		String[] percents = { "1%", "25%", "57%", "70%", "80%", "90%", "97%", "99%" };
		int[] levels = { 0, 0, 1, 2, 3, 4, 5, 6 };
		for (int i = 0; i < kb.length; i++) {
			tab.currentSpeedInfo.averageSpeed = (long) (kb[i] * 1024);
			tab.showTestResult();
			assertEquals(kb[i] + "", percents[i], tab.percentText);
			assertEquals(tab.speedLevelNames[levels[i]], tab.speedLevelName);
			assertTrue(tab.resultMessage.contains(percents[i]));
		}
		// The last case, 2048 KiB, is formatted as 2.00mb/s.
		assertEquals("2.00mb/s", tab.speedText);
	}

	@Test
	public void probeFailsWithoutALengthAndReadsOneByteOtherwise() {
		SpeedInfo info = new SpeedInfo();
		// A probe of an existing file reads one byte and takes totalBytes from the 64 KiB length,
		// leaving the stream open until closeStream.
		SpeedProbe.probeConnection("http://speedtest.example/file.bin", info);
		assertFalse(info.failed);
		assertEquals(1, info.downloadedBytes);
		assertEquals(64 * 1024, info.totalBytes);
		SpeedProbe.closeStream();

		SpeedInfo missing = new SpeedInfo();
		// A path the server does not hold and, next, an empty URL both end with failed set.
		SpeedProbe.probeConnection("http://speedtest.example/none.bin", missing);
		assertTrue(missing.failed);

		SpeedInfo empty = new SpeedInfo();
		SpeedProbe.measureDownload("", empty);
		assertTrue(empty.failed);

		SpeedInfo whole = new SpeedInfo();
		// With retryCount preset, measureDownload reads the whole 64 KiB body without failing.
		SpeedProbe.retryCount = 29;
		SpeedProbe.measureDownload("http://speedtest.example/file.bin", whole);
		assertEquals(64 * 1024, whole.downloadedBytes);
		assertFalse(whole.failed);
		SpeedProbe.closeStream();
	}
}
