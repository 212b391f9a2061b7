/*
 * Handles the confirm dialog's button. When checkNetwork passes, it disables both test buttons and
 * the share button, then starts the speed test.
 */
package cn.org.zaltezo.app.network_speed;

import android.content.DialogInterface;

final class ConfirmDialogListener implements android.content.DialogInterface.OnClickListener{

    final NetworkSpeedActivity activity;
	
	ConfirmDialogListener(NetworkSpeedActivity networkSpeedActivity){
		activity=networkSpeedActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if(activity.checkNetwork()){
			activity.primaryTestButton.setEnabled(false);
			activity.secondaryTestButton.setEnabled(false);
			activity.shareButton.setEnabled(false);
			activity.startTest();
		}
		
	}

}
