package cn.org.zaltezo.host;

import org.robolectric.annotation.Implements;

/** Replaces Robolectric's fake TabSpec shadow so that the framework's own code runs. */
@Implements(android.widget.TabHost.TabSpec.class)
public class ShadowRealTabSpec {
}
