package cn.org.zaltezo.host;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake TabActivity shadow so that the framework's own code runs. */
@Implements(android.app.TabActivity.class)
public class ShadowRealTabActivity extends ShadowRealActivityGroup {
}
