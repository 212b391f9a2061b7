/*
 * Drives MainActivity's four tabs by clicking their TextViews. It checks the hosted activity, the
 * title and which tab looks selected, and that switchTab with an unknown name leaves the earlier
 * state. Tabs and title come from MainActivity static fields, so the activity must be set up
 * before they are read.
 */
package cn.org.zaltezo;

import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.org.zaltezo.app.network_speed.NetworkSpeedActivity;
import cn.org.zaltezo.monitor.app_recommend.AppRecommendActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 1: the main screen's four tabs, switched by clicks as a user does. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	@Test
	public void clickingEachTabShowsItsActivityTitleAndSelectedTab() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The three arrays are parallel: index i pairs a tab with its activity class and title.
		TextView[] tabs = { MainActivity.flowTab, MainActivity.speedTab, MainActivity.appTab, MainActivity.settingTab };
		Class<?>[] activities = { FlowMonitorActivity.class, NetworkSpeedActivity.class, AppRecommendActivity.class,
				SettingActivity.class };
		String[] titles = { "流量保险箱", "网络测速", "应用推荐", "流量设置" };
		assertEquals(FlowMonitorActivity.class, main.getCurrentActivity().getClass());

		// The order 1, 2, 3, 0 ends on the first tab, so switching back to the start is covered
		// too.
		for (int order : new int[] { 1, 2, 3, 0 }) {
			tabs[order].performClick();
			assertEquals(activities[order], main.getCurrentActivity().getClass());
			assertEquals(titles[order], MainActivity.titleView.getText().toString());
			// The selected tab's background must not be a ColorDrawable, while every other tab's
			// must be.
			for (int i = 0; i < tabs.length; i++)
				assertEquals(titles[order] + " tab " + i, i != order, tabs[i].getBackground() instanceof ColorDrawable);
		}
	}

	@Test
	public void anUnknownTabNameChangesNothing() {
		Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity.switchTab("网络测速");
		// After a valid switch, the unknown name must keep the speed tab selected and the flow tab
		// unselected.
		MainActivity.switchTab("other");
		assertEquals("网络测速", MainActivity.titleView.getText().toString());
		assertFalse(MainActivity.speedTab.getBackground() instanceof ColorDrawable);
		assertTrue(MainActivity.flowTab.getBackground() instanceof ColorDrawable);
	}
}
