/*
 * Handles the share button. It saves shareBitmap as a JPEG to external storage, or else to the app
 * directory, and sets imageSaved only once the file is found there. With the image saved, it loads
 * the stored token and then authorizes or shares directly. Otherwise it shows a toast picked by
 * saveSucceeded.
 */
package cn.org.zaltezo.app.network_speed;

import android.view.View;

import cn.org.zaltezo.Utils;

/**
 * imageSaved is set once the share image is saved and found on disk. The Weibo token is checked
 * after that.
 */
final class ShareClickListener implements View.OnClickListener{

final ShareActivity activity;
	
	ShareClickListener(ShareActivity shareActivity){
		activity=shareActivity;
	}

	@Override
	public final void onClick(View v) {
		// 先保存分享图片；如果已经认证，则直接分享；否则先认证，再分享
		if (!activity.imageSaved)
        {
			// saveSucceeded stays true when no SD card is mounted. If the app-directory save then
			// also fails, the insert-SD-card toast is shown.
			ShareActivity.saveSucceeded=true;
          if (Utils.isSdCardMounted()){
            if(Utils.saveToExternalStorage(ShareActivity.shareBitmap, "app_flow_network_share.jpg")){
                if(Utils.fileExistsOnSdCard("app_flow_network_share.jpg")){
                	activity.imageSaved=true;
                }else{
                    ShareActivity.saveSucceeded=false;
                }
            }else{
                ShareActivity.saveSucceeded=false;
            }
 
          }
        }
		if (!activity.imageSaved){
		    if (Utils.saveScreenshot(activity, ShareActivity.shareBitmap, "app_flow_network_share.jpg"))
		    {
		      if (Utils.fileExistsInAppDir(activity, "app_flow_network_share.jpg"))
		    	  activity.imageSaved=true;
		    }
		  }
		if (!activity.imageSaved){
			if(ShareActivity.saveSucceeded)
				Utils.showShortToast(activity, "分享失败，请插入SD卡重试");
			else
				Utils.showShortToast(activity, "保存数据失败，无法分享");
		}
		else{
			ShareActivity.accessToken=TokenStore.loadToken(activity);
			// A missing token, an empty token or an expiry of 0 means authorization comes first.
			// The empty token and 0 expiry are what TokenStore returns when nothing was saved.
			if((ShareActivity.accessToken==null)||(ShareActivity.accessToken.getToken().equals(""))||(ShareActivity.accessToken.getExpiresTime()==0)){
				activity.weibo.authorize(activity, new AuthListener(activity));
			}else{
				activity.share();
			}
			
		}
		
	}

}
