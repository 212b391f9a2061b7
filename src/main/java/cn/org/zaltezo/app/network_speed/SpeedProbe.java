/*
 * Downloads a test file and counts the bytes received into a SpeedInfo that SpeedSamplerThread
 * samples. measureDownload reads the whole file in 128-byte chunks and fetches it again until
 * stopped or failed. probeConnection opens the stream and reads a single byte, and readForDuration
 * continues reading for each interval. Connection, stream and URL are static, so all calls share
 * them.
 */
package cn.org.zaltezo.app.network_speed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class SpeedProbe
{
  private static final String TAG = SpeedProbe.class.getName();
  private static URLConnection connection = null;
  private static InputStream inputStream = null;
  private static URL url = null;
  private static String currentUrl=null;
  /**
   * Both paths share this count. Each refetch adds one, and refetching stops once it reaches 30.
   */
  public static int retryCount = 0;

  public static void closeStream()
  {
    url = null;
    connection = null;
    if (inputStream != null)
    {
      try
      {
        inputStream.close();
      }
      catch (IOException e)
      {
      }
    }
    inputStream = null;
  }

  /**
   * 在指定时长内逐字节读取；数据提前读完且时间未到时重新连接当前地址
   */
  public static void readForDuration(long duration, SpeedInfo speedInfo)
  {
    try
    {
      long startTime = System.currentTimeMillis();
      long now = 0L;
      // The clock is checked after every byte, so duration is exceeded by at most one read.
      while (inputStream.read() != -1)
      {
        speedInfo.downloadedBytes++;
        now = System.currentTimeMillis();
        if (now - startTime > duration)
          break;
      }
      // Ending early without a stop or failure means the file ran out, so the stream is reopened
      // at currentUrl. Example: with duration 400 ms, if the data ends at 250 ms the probe
      // reconnects.
      if ((now - startTime < duration) && (!speedInfo.stopped) && (!speedInfo.failed))
      {
        retryCount++;
        if (retryCount < 30)
        {
          inputStream.close();
          probeConnection(currentUrl, speedInfo);
        }
      }
    }
    catch (IOException e)
    {
      speedInfo.failed = true;
    }

  }

  public static void measureDownload(String urlString, SpeedInfo speedInfo)
  {
    try
    {
      url = new URL(urlString);
      connection = url.openConnection();
      connection.setConnectTimeout(5000);
      connection.setReadTimeout(5000);
      // A content length of zero or less, including -1 for unknown, marks the test failed, since
      // percent is computed from totalBytes.
      speedInfo.totalBytes = connection.getContentLength();
      byte[] buffer=new byte[128];
      if (speedInfo.totalBytes > 0){
          
          inputStream = connection.getInputStream();
          while (true)
          {
            int count = inputStream.read(buffer);
            if (count <= 0)
              break;
            if (speedInfo.stopped)
            {
              break;
            }
            speedInfo.downloadedBytes+=count;
          }
          inputStream.close();
          
          speedInfo.readCount++;
          if ((!speedInfo.stopped) && (!speedInfo.failed))
          {
            retryCount++;
            if (retryCount < 30)
              measureDownload(urlString, speedInfo);
          }
        
      }else{
    	  speedInfo.failed = true;
      }
    }
    catch (Exception e)
    {
      speedInfo.failed = true;
    }
  }

  public static boolean probeConnection(String urlString, SpeedInfo speedInfo)
  {
	currentUrl=urlString;  
    try
    {
      url = new URL(urlString);
      connection = url.openConnection();
      connection.setConnectTimeout(5000);
      connection.setReadTimeout(5000);
      speedInfo.totalBytes = connection.getContentLength();
      if (speedInfo.totalBytes <= 0)
        speedInfo.failed = true;
      else
      {
        inputStream = connection.getInputStream();
        if (inputStream.read() != -1)
          speedInfo.downloadedBytes++;
      }
    }
    catch (Exception e)
    {
      speedInfo.failed = true;
    }
    return true;
  }
}
