/*
 * Click handler for the transparent close view; it finishes ShareActivity without sharing.
 */
package cn.org.zaltezo.app.network_speed;

import android.view.View;

final class CloseClickListener implements View.OnClickListener{

	final ShareActivity activity;
	
	CloseClickListener(ShareActivity shareActivity){
		activity=shareActivity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.finish();
		
	}

}
