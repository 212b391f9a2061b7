/*
 * Overlays the ad on the host activity's window. It moves every child of the decor view into a new
 * container, wraps that container in a FrameLayout, and adds the popup on top. The popup is an
 * AdPopup below position 90 and an AdBannerView otherwise, placed by gravity and margin from
 * PopupLauncher's position and margin settings.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import app.util.ResourceLookup;

final class ShowPopupTask implements Runnable {
	final ServerMessageHandler owner;
	final List items;

	 ShowPopupTask(ServerMessageHandler serverMessageHandler,
			 List items) {
		owner=serverMessageHandler;
		this.items=items;
		
	}

	@Override
	public final void run() {
		PopupLauncher lc = owner.owner;
		Activity activity = owner.activity;

		FrameLayout layout = new FrameLayout(activity);
		ViewGroup decorView = (ViewGroup) activity.getWindow()
				.getDecorView();

		ViewGroup contentView = null;

		// The new container copies the decor view's layout class, and LinearLayout keeps a
		// vertical orientation. This keeps the moved children laid out as before.
		if (decorView instanceof LinearLayout) {
			contentView = new LinearLayout(activity);
			((LinearLayout) contentView).setOrientation(LinearLayout.VERTICAL);
		} else if (decorView instanceof RelativeLayout) {
			contentView = new RelativeLayout(activity);
		} else if (decorView instanceof FrameLayout) {
			contentView = new FrameLayout(activity);
		}
		
		// Always removing index 0 and appending keeps the children in their original order, and
		// the loop ends when the decor view is empty.
		while (decorView.getChildCount() > 0) {
			View view = decorView.getChildAt(0);
			decorView.removeViewAt(0);
			contentView.addView(view);
		}

		// Added first, so the popup added later draws above the app's content.
		layout.addView(contentView);

		View popView = null;
		// Positions 88 and 89 build the dialog-style popup. Every value from 90 up, including ones
		// not handled below, builds the banner.
		if (lc.position < 90) // 对话框
		{
			popView = new AdPopup(activity, items).createView();
		} else // Banner
		{
			popView = new AdBannerView(activity, items).createView();
		}

		// 对话框宽度
		LayoutParams params = null;
		// Only the dialog style on tablets spans the full width. Everything else wraps its
		// content.
		if (ResourceLookup.isTablet(activity) && lc.position < 90)
			params = new LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT);
		else
			params = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);

		// The margin is set in dp and converted to pixels. It is applied only on the edge the
		// popup is anchored to.
		int marginPix = ResourceLookup.dpToPx(activity, lc.margin);
		// Other position values keep the default gravity and no margin.
		switch (lc.position) {
		case 88:
			if (ResourceLookup.isTablet(activity)) // 平板
				params.gravity = Gravity.BOTTOM;
			else
				params.gravity = Gravity.BOTTOM
						| Gravity.CENTER_HORIZONTAL;
			params.setMargins(0, 0, 0, marginPix);
			break;
		case 89:
			if (ResourceLookup.isTablet(activity)) // 平板
				params.gravity = Gravity.TOP;
			else
				params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
			params.setMargins(0, marginPix, 0, 0);
			break;
		case 90:
			params.gravity = Gravity.TOP | Gravity.LEFT;
			params.setMargins(0, marginPix, 0, 0);
			break;
		case 91:
			params.gravity = Gravity.TOP | Gravity.RIGHT;
			params.setMargins(0, marginPix, 0, 0);
			break;
		case 92:
			params.gravity = Gravity.BOTTOM | Gravity.LEFT;
			params.setMargins(0, 0, 0, marginPix);
			break;
		case 93:
			params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
			params.setMargins(0, 0, 0, marginPix);
			break;
		}

		layout.addView(popView, params);

		// Reattaches everything as the decor view's single child.
		decorView.addView(layout);

	}
}
