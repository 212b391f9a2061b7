/*
 * Calls uploadPicture off the UI thread with the static shareText and the fixed saved image name.
 */
package cn.org.zaltezo.app.network_speed;

final class UploadThread extends Thread{

	final ShareActivity activity;
	
	UploadThread(ShareActivity shareActivity){
		activity=shareActivity;
	}

	@Override
	public final void run(){
		activity.uploadPicture(ShareActivity.shareText,"app_flow_network_share.jpg");
	}

}
