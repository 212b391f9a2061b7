/*
 * Dialog button handler whose onClick is empty, so a click runs no app action beyond what the
 * dialog does itself.
 */
package cn.org.zaltezo.app.network_speed;

import android.content.DialogInterface;

final class DismissListener implements android.content.DialogInterface.OnClickListener{

	final NetworkSpeedActivity activity;
	
	DismissListener(NetworkSpeedActivity networkSpeedActivity){
		activity=networkSpeedActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

}
