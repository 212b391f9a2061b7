/*
 * Drives the popup ads end to end under Robolectric. A local HTTP server is made the proxy, and
 * the ad server object attached to it answers with the ITEMS JSON and records each packet posted.
 * Tests start the app or a PopupLauncher, poll the main looper until the popup views exist, and
 * then click through the list, the slider, and the web and download rows. They also check the
 * gravity for each position, the tablet layout, the close packet and the case with no server.
 */
package app.popup;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import app.model.ItemBean;
import app.util.ResourceLookup;
import cn.org.zaltezo.Device;
import cn.org.zaltezo.MainActivity;
import standin.AdServerStandIn;
import standin.HttpStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: the popup ads, from the app's start to the popup, the banner, the app list and the slider. */
@RunWith(RobolectricTestRunner.class)
public class PopupAdsTest {

	/**
	 * Three items, one per row kind: type 1, with three screenshots, opens the slider; type 2
	 * opens a web page; type 3 downloads. Only the first carries imgs.
	 */
	static final String ITEMS = "[{\"title\":\"Notes\",\"desc\":\"Write it down\",\"icon\":\"http://img.example/n.png\","
			+ "\"type\":1,\"url\":\"http://app.store.example/apk/notes.apk\","
			+ "\"imgs\":[\"http://img.example/n1.png\",\"http://img.example/n2.png\",\"http://img.example/n3.png\"]},"
			+ "{\"title\":\"News\",\"desc\":\"Read it\",\"icon\":\"http://img.example/w.png\",\"type\":2,"
			+ "\"url\":\"http://news.example/\"},"
			+ "{\"title\":\"Maps\",\"desc\":\"Find it\",\"icon\":\"http://img.example/m.png\",\"type\":3,"
			+ "\"url\":\"http://app.store.example/apk/maps.apk\"}]";

	HttpStandIn http;
	AdServerStandIn ads;

	@Before
	public void setUp() throws Exception {
		// Every test starts with the app's statics reset, so flags or cached objects from an
		// earlier test do not leak in.
		Device.newProcess();
		// Download requests set their destination in external public storage, so storage is
		// reported mounted before any row is clicked.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		http = new HttpStandIn(0);
		http.useAsProxy();
		// ads works through http, which is why the last test makes the server unreachable just by
		// stopping http.
		ads = new AdServerStandIn(http, "popup.example/push");
	}

	@After
	public void tearDown() {
		http.stop();
	}

	/**
	 * Resolves ids by name, the same way the popup code does.
	 */
	private static int id(String name, String type) {
		return ResourceLookup.getResourceId(name, type, Device.app());
	}

	private static View waitForView(final Activity activity, final int viewId) throws Exception {
		// Polls with the main looper running, because the popup is added only after the reply
		// arrives on HttpTask's own thread.
		Device.waitFor(() -> activity.getWindow().getDecorView().findViewById(viewId) != null);
		return activity.getWindow().getDecorView().findViewById(viewId);
	}

	/** Taps the window at the given view's centre, as a finger does. */
	private static void tap(Activity activity, View view) {
		// Goes through dispatchTouchEvent at window coordinates rather than performClick, so the
		// tap fails if another view, such as the popup, covers the target.
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
			activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		// Idling runs the click that the UP event posts to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void theAppsStartPostsThePacketAndShowsThePopupAtTheTopLeavingTheTabsFree() throws Exception {
		ads.offer(ITEMS);
		// The items are offered before the app is built, since the open packet is sent while the
		// app starts.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitForView(main, id("title", "id"));
		TextView title = (TextView) main.getWindow().getDecorView().findViewById(id("title", "id"));
		// The title gets text only when the slideshow's first message is handled, so the test
		// waits for text as well as for the view.
		Device.waitFor(() -> title.getText().length() > 0);
		assertEquals("Notes", title.getText().toString());
		// The title's parent is the popup view, whose layout params carry its placement.
		View popView = (View) title.getParent();
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) popView.getLayoutParams();
		assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, params.gravity);
		// Top centre with a 10 dp top margin are the values AppStarter passes, position 89 and
		// margin 10.
		assertEquals(ResourceLookup.dpToPx(main, 10), params.topMargin);
		int[] tabs = { cn.org.zaltezo.R.id.tab_speed, cn.org.zaltezo.R.id.tab_app, cn.org.zaltezo.R.id.tab_setting,
				cn.org.zaltezo.R.id.tab_flowbox };
		String[] titles = { "网络测速", "应用推荐", "流量设置", "流量保险箱" };
		// Each tab is tapped by touch, which proves the popup at the top leaves all four tabs
		// reachable and that each still changes the title.
		for (int i = 0; i < tabs.length; i++) {
			tap(main, main.findViewById(tabs[i]));
			assertEquals(titles[i], MainActivity.titleView.getText().toString());
		}
		// A touch on the popup itself opens the dialog holding the app list.
		tap(main, popView);
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(id("appcenterlist", "id")));

		String packet = ads.packets().get(0);
		// The open packet is method 100 wrapping the channel info; pack is the app's own package.
		assertEquals("{\"method\":100,\"object\":{\"channel\":\"A1\",\"pack\":\"cn.org.zaltezo\",\"xid\":\"flow365\"}}", packet);
	}

	private Activity showBanner(int position) throws Exception {
		// A bare Activity is used, so only the launcher's settings decide the placement; the
		// method returns once the image view exists.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PopupLauncher launcher = new PopupLauncher();
		launcher.setPosition(position);
		launcher.setMargin(8);
		launcher.setLogLevel("n");
		launcher.reportOpen(activity);
		waitForView(activity, id("image", "id"));
		return activity;
	}

	@Test
	public void aBannerClickOpensTheListWhoseRowsOpenBySliderPageOrDownload() throws Exception {
		ads.offer(ITEMS);
		Activity activity = showBanner(91);
		View banner = activity.getWindow().getDecorView().findViewById(id("image", "id"));
		// Position 91 puts the banner top right.
		assertEquals(Gravity.TOP | Gravity.RIGHT, ((FrameLayout.LayoutParams) ((View) banner.getParent()).getLayoutParams()).gravity);

		banner.performClick();
		Dialog list = ShadowDialog.getLatestDialog();
		ListView rows = (ListView) list.findViewById(id("appcenterlist", "id"));
		assertEquals(3, rows.getAdapter().getCount());
		// The web row and the download row must get different button backgrounds, checked through
		// the drawable resource each was created from.
		View row = rows.getAdapter().getView(1, null, rows);
		assertEquals("News", ((TextView) row.findViewById(id("name", "id"))).getText().toString());
		assertEquals(id("at7g", "drawable"),
				shadowOf(row.findViewById(id("downbtn", "id")).getBackground()).getCreatedFromResId());
		View downloadRow = rows.getAdapter().getView(2, null, rows);
		assertEquals(id("u9nut", "drawable"),
				shadowOf(downloadRow.findViewById(id("downbtn", "id")).getBackground()).getCreatedFromResId());

		// Row 1 is the web item, so clicking it starts ACTION_VIEW on its url.
		shadowOf(rows).performItemClick(1);
		Intent web = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://news.example/", web.getDataString());

		DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		// Row 2 is the download item; clicking it queues one request with DownloadManager.
		shadowOf(rows).performItemClick(2);
		assertEquals(1, shadowOf(downloads).getRequestCount());

		// Row 0 has screenshots, so it opens the slider on the first image, with the right arrow
		// visible.
		shadowOf(rows).performItemClick(0);
		Dialog slider = ShadowDialog.getLatestDialog();
		assertEquals("Notes", ((TextView) slider.findViewById(id("title", "id"))).getText().toString());
		assertEquals(View.VISIBLE, slider.findViewById(id("right", "id")).getVisibility());
		ViewGroup dots = (ViewGroup) slider.findViewById(id("dotlayout", "id"));
		// On a phone the dots stay hidden but are still built, one for each of the three images.
		assertEquals(View.GONE, dots.getVisibility());
		assertEquals(3, dots.getChildCount());
		// Right then left moves the highlighted dot, shown by the hz3y5 drawable, to index 1 and
		// back to 0.
		slider.findViewById(id("right", "id")).performClick();
		assertEquals(id("hz3y5", "drawable"), shadowOf(((ImageView) dots.getChildAt(1)).getDrawable()).getCreatedFromResId());
		slider.findViewById(id("left", "id")).performClick();
		assertEquals(id("hz3y5", "drawable"), shadowOf(((ImageView) dots.getChildAt(0)).getDrawable()).getCreatedFromResId());
		// The slider's own download button queues a second request and closes the slider.
		slider.findViewById(id("dowb", "id")).performClick();
		assertEquals(2, shadowOf(downloads).getRequestCount());
		assertFalse(slider.isShowing());

		Button download = (Button) downloadRow.findViewById(id("downbtn", "id"));
		// A pressed download button is disabled, and a recycled view given to getView for another
		// row comes back enabled, so the disabled state does not carry over to other rows.
		download.performClick();
		assertFalse(download.isEnabled());
		View recycled = rows.getAdapter().getView(0, downloadRow, rows);
		assertTrue(recycled.findViewById(id("downbtn", "id")).isEnabled());

		// The cw4jbx view closes the list dialog.
		list.findViewById(id("cw4jbx", "id")).performClick();
		assertFalse(list.isShowing());
	}

	@Test
	public void eachPositionHasItsGravityAndTabletsGetAWidePopupAndDots() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		// The extra view gives the decor more than one child to start with; after every run it
		// must hold exactly one child, a wrapper whose second child is the popup.
		decor.addView(new View(activity));
		// Parsing ITEMS directly lets ShowPopupTask run without any server.
		List<ItemBean> items = new Gson().fromJson(ITEMS, new TypeToken<List<ItemBean>>() {}.getType());
		int[] positions = { 88, 90, 92, 93 };
		int[] gravities = { Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, Gravity.TOP | Gravity.LEFT,
				Gravity.BOTTOM | Gravity.LEFT, Gravity.BOTTOM | Gravity.RIGHT };
		for (int i = 0; i < positions.length; i++) {
			PopupLauncher launcher = new PopupLauncher();
			launcher.setPosition(positions[i]);
			launcher.setLogLevel("n");
			// run() is called on the test thread, so the popup is in place as soon as it returns,
			// with no looper wait.
			new ShowPopupTask(new ServerMessageHandler(launcher, activity), items).run();
			assertEquals(1, decor.getChildCount());
			ViewGroup wrapper = (ViewGroup) decor.getChildAt(0);
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wrapper.getChildAt(1).getLayoutParams();
			assertEquals("position " + positions[i], gravities[i], params.gravity);
		}

		// +large makes isTablet true, so at position 89 the popup spans the full width with plain
		// TOP gravity.
		RuntimeEnvironment.setQualifiers("+large");
		Activity tablet = Robolectric.buildActivity(Activity.class).setup().get();
		PopupLauncher launcher = new PopupLauncher();
		launcher.setPosition(89);
		launcher.setLogLevel("n");
		new ShowPopupTask(new ServerMessageHandler(launcher, tablet), items).run();
		ViewGroup wrapper = (ViewGroup) ((ViewGroup) tablet.getWindow().getDecorView()).getChildAt(0);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) wrapper.getChildAt(1).getLayoutParams();
		assertEquals(Gravity.TOP, params.gravity);
		assertEquals(FrameLayout.LayoutParams.MATCH_PARENT, params.width);

		// On a tablet the slider shows its dots, and on the first image there is no left arrow.
		new ImageSliderDialog(tablet, items.get(0)).show();
		Dialog slider = ShadowDialog.getLatestDialog();
		assertEquals(View.VISIBLE, slider.findViewById(id("dotlayout", "id")).getVisibility());
		assertEquals(View.GONE, slider.findViewById(id("left", "id")).getVisibility());
	}

	@Test
	public void noneOrNoServerShowsNothingAndCloseReportsMethod200() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		PopupLauncher launcher = new PopupLauncher();
		launcher.setPosition(88);
		// reportClose needs no popup; its packet begins with method 200.
		launcher.reportClose(activity);
		Device.waitFor(() -> ads.packets().size() == 1);
		assertTrue(ads.packets().get(0).startsWith("{\"method\":200,"));

		// With the server stopped, the open request fails, and no popup may appear while the
		// window stays shown.
		http.stop();
		launcher.reportOpen(activity);
		// Nothing will appear to wait for, so a fixed sleep gives the failure time, and idling
		// then runs anything it posted.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.getWindow().getDecorView().findViewById(id("image", "id")));
		assertTrue(activity.getWindow().getDecorView().isShown());
	}
}
