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
      String content = Utils.fetchUrlContent(url);
      url = Utils.extractXmlValue(content, "url");
      // The network type is read after the page is fetched, so the probe is picked by the type at
      // that moment.
      if (activity.getNetworkType().equals("Wifi"))
        SpeedProbe.measureDownload(url, activity.currentSpeedInfo);
      else
        SpeedProbe.probeConnection(url, activity.currentSpeedInfo);
    }
}
