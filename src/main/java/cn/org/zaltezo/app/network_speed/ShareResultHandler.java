/*
 * Applies share outcomes to ShareActivity. Message 201 dismisses the progress dialog, re-enables
 * sharing and toasts errorMessage. Message 200 does the same with a success toast, then sets
 * shareSucceeded and finishes the activity.
 */
package cn.org.zaltezo.app.network_speed;

import android.os.Handler;
import android.os.Message;

import cn.org.zaltezo.Utils;

final class ShareResultHandler extends Handler{

	final ShareActivity activity;
	
	ShareResultHandler(ShareActivity shareActivity){
		activity=shareActivity;
	}

	@Override
	public final void handleMessage(Message m){
		super.handleMessage(m);
		switch(m.what){
		case 201:
			// The dialog is null when the failure comes from authorization, before share ran.
			if(activity.progressDialog!=null)
				activity.progressDialog.dismiss();
			activity.shareButton.setEnabled(true);
			Utils.showLongToast(activity, activity.errorMessage);
			break;
		case 200:
			if(activity.progressDialog!=null)
				activity.progressDialog.dismiss();
			activity.shareButton.setEnabled(true);
			Utils.showLongToast(activity, "恭喜您，分享成功！");
			ShareActivity.shareSucceeded=true;
			activity.finish();
			break;
		default:
			break;
		}
	}

}
