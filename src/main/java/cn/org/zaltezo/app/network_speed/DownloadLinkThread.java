package cn.org.zaltezo.app.network_speed;

import cn.org.zaltezo.Utils;

/**
 * 获取测速文件地址并开始下载测速
 */
final class DownloadLinkThread extends Thread{
    final NetworkSpeedActivity activity;
    
	DownloadLinkThread(NetworkSpeedActivity networkSpeedActivity){
		activity=networkSpeedActivity;
	}

    @Override
    public final void run()
    {
      // The page's "url" value is the file to test. Wifi runs a full download here, while other
      // networks only open the connection and leave reading to the sampler.
      String url = "http://speedtest.example/xiazai.html";
      boolean isWifi = activity.getNetworkType().equals("Wifi");
      String content = Utils.fetchUrlContent(url);
      if (!isWifi)
        url = Utils.extractXmlValue(content, "url");
      else
        url = Utils.extractXmlValue(content, "url");
      // The network type is read again here, so a change since the first check picks the probe by
      // the newer value.
      if (activity.getNetworkType().equals("Wifi"))
        SpeedProbe.measureDownload(url, activity.currentSpeedInfo);
      else
        SpeedProbe.probeConnection(url, activity.currentSpeedInfo);
    }
}
