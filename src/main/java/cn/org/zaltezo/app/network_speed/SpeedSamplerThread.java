/*
 * Turns the byte count from SpeedProbe into speeds for the activity's handler. It first waits
 * until one second has passed and bytes have arrived. It then posts 3 to clear the progress
 * dialog, followed by 4 if the probe failed. Each loop then sleeps 500 ms on Wifi or reads for
 * pollInterval on 3G/2G, computes speed, average and percent, and posts 1. A network change posts
 * 5, and the test's end posts 2.
 */
package cn.org.zaltezo.app.network_speed;

/**
 * 网速读取线程
 */
final class SpeedSamplerThread extends Thread{
    final NetworkSpeedActivity activity;
    
	SpeedSamplerThread(NetworkSpeedActivity networkSpeedActivity){
		activity=networkSpeedActivity;
	}

    @Override
    public final void run()
    {
      // The wait busy-loops with yield. A failure during it sets stopped, which also halts
      // measureDownload.
      while (System.currentTimeMillis() - activity.startTime < 1000L || activity.currentSpeedInfo.downloadedBytes <= 0L)
      {
        if (activity.currentSpeedInfo.failed)
        {
          activity.currentSpeedInfo.stopped = true;
          break;
        }
        yield();
      }
      activity.handler.sendEmptyMessage(3);
      if (activity.currentSpeedInfo.failed)
      {
        activity.handler.sendEmptyMessage(4);
        return;
      }
      else
      while (!activity.currentSpeedInfo.stopped)
      {
    	  activity.currentSpeedInfo.lastBytes = activity.currentSpeedInfo.downloadedBytes;
        // The branch follows cachedNetwork from UiHandler, but the live type is checked again on
        // each pass. A change posts 5, which refreshes cachedNetwork and the title.
        if (activity.cachedNetwork.equals("Wifi"))
        {
          if (activity.getNetworkType().equals("Wifi"))
          {
            try
            {
              sleep(500L);
              activity.currentSpeedInfo.sampleCount++;
            }
            catch (InterruptedException e)
            {
              e.printStackTrace();
            }
          }
          else
          {
        	  activity.currentSpeedInfo.stopped = true;
        	  activity.handler.sendEmptyMessage(5);
          }
        }
        else if (activity.getNetworkType().equals("3G/2G"))
        {
          SpeedProbe.readForDuration(activity.pollInterval, activity.currentSpeedInfo);
          try
          {
            // Reading for pollInterval and then sleeping the rest keeps each 3G/2G interval near
            // 500 ms.
            sleep(500L - activity.pollInterval);
            activity.currentSpeedInfo.sampleCount++;
          }
          catch (InterruptedException e)
          {
        	  e.printStackTrace();
          }
        }
        else
        {
        	 activity.currentSpeedInfo.stopped = true;
        	 activity.handler.sendEmptyMessage(5);
        }
        // sampleCount counts intervals. More than maxSamples (31 at the default 30, about 15 s at
        // 500 ms each) ends the test with 2.
        if (activity.currentSpeedInfo.stopped || activity.currentSpeedInfo.sampleCount > activity.currentSpeedInfo.maxSamples)
        {
        	activity.currentSpeedInfo.stopped = true;
        	activity.handler.sendEmptyMessage(2);
        }
        else
        {
          long intervalHasDown = activity.currentSpeedInfo.downloadedBytes - activity.currentSpeedInfo.lastBytes;
          activity.currentSpeedInfo.previousSpeed = activity.currentSpeedInfo.currentSpeed;
          // Speeds are in bytes per second. Wifi divides by the 500 ms sleep, and 3G/2G divides by
          // pollInterval, the only time bytes arrive. Example: 60,000 bytes on Wifi gives
          // 1000·60000/500 = 120,000 B/s.
          if (activity.cachedNetwork.equals("Wifi"))
          {
        	  activity.currentSpeedInfo.currentSpeed = (1000L * intervalHasDown / 500L);
          }
          else activity.currentSpeedInfo.currentSpeed = (1000L * intervalHasDown / activity.pollInterval);
          long sum = 0L;
          activity.currentSpeedInfo.speedSamples.add(activity.currentSpeedInfo.currentSpeed);
          for (Object sample : activity.currentSpeedInfo.speedSamples)
        	  sum += (Long) sample;
          // The average covers every sample in the list, and the list grows by one per reported
          // interval.
          activity.currentSpeedInfo.averageSpeed = sum / activity.currentSpeedInfo.speedSamples.size();
          // Example: 25,000 of 100,000 total bytes gives 25.
          activity.currentSpeedInfo.percent=(int)((double)activity.currentSpeedInfo.downloadedBytes / activity.currentSpeedInfo.totalBytes * 100D);
          activity.currentSpeedInfo.lastBytes = activity.currentSpeedInfo.downloadedBytes;
          activity.handler.sendEmptyMessage(1);
        }
      }
    }
}
