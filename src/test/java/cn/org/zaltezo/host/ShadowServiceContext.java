/*
 * Overrides Robolectric's context so validateServiceIntent runs its check only when the
 * application targets SDK 21 or later, letting implicit service intents start for lower targets.
 */
package cn.org.zaltezo.host;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * The device's rule for implicit service intents: Android refuses them only from target SDK 21
 * on, while Robolectric refuses them always.
 */
@Implements(className = ShadowContextImpl.CLASS_NAME)
public class ShadowServiceContext extends ShadowContextImpl {

	@Implementation
	protected void validateServiceIntent(Intent service) {
		if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= 21)
			super.validateServiceIntent(service);
	}
}
