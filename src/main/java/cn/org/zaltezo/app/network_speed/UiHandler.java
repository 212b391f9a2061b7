/*
 * Applies the speed test's messages to NetworkSpeedActivity. 1 redraws the speed views and 2 shows
 * the result. 3 and 5 refresh the network title. 4 reports a connection failure. 6 animates in a
 * step or the final result.
 */
package cn.org.zaltezo.app.network_speed;

import android.os.Handler;
import android.os.Message;

final class UiHandler extends Handler
{
	
	final NetworkSpeedActivity activity;
	
	UiHandler(NetworkSpeedActivity networkSpeedActivity){
		activity=networkSpeedActivity;
	}
	
    @Override
    public final void handleMessage(Message msg)
    {
      switch (msg.what)
      {
      case 1:
        activity.refreshSpeedViews();
        break;
      case 2:
    	  activity.showTestResult();
        break;
      case 3:
        if (activity.progressDialog != null)
        {
          activity.progressDialog.dismiss();
          activity.clearProgressDialog();
        }
        // 继续执行，刷新网络类型
      case 5:
    	  activity.cachedNetwork=activity.getNetworkType();
    	  activity.titleView.setText(activity.cachedNetwork);
        break;
      case 4:
    	  activity.showConnectFailed();
        break;
      case 6:
    	  // currentStep 100 marks the final result. Any other value indexes the step title, hint
    	  // and icon arrays, so it must stay within their bounds.
    	  if (activity.currentStep == 100)
          {
    		  activity.levelImage.setImageResource(activity.levelIconRes);
    		  activity.statusText.setText(activity.resultText);
    		  activity.hintText.setText(activity.resultMessage);
          }
          else
          {
        	  activity.statusText.setText(activity.stepTitles[activity.currentStep]);
        	  activity.hintText.setText(activity.stepHints[activity.currentStep]);
            activity.levelImage.setImageResource(activity.stepIcons[activity.currentStep]);
          }
    	  activity.slideContainer.startAnimation(activity.slideInAnimation);
        break;
      default:
        break;
      }
    }
}
