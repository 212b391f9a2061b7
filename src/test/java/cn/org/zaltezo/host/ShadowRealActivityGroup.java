package cn.org.zaltezo.host;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake ActivityGroup shadow so that the framework's own code runs. */
@Implements(android.app.ActivityGroup.class)
public class ShadowRealActivityGroup extends org.robolectric.shadows.ShadowActivity {
}
