package cn.org.zaltezo.host;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake TabHost shadow so that the framework's own code runs. */
@Implements(android.widget.TabHost.class)
public class ShadowRealTabHost extends org.robolectric.shadows.ShadowViewGroup {
}
