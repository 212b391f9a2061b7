/*
 * Mutable state for one speed test. The probe thread, SpeedSamplerThread and the UI all share it,
 * and the stopped and failed flags coordinate them.
 */
package cn.org.zaltezo.app.network_speed;

import java.util.List;

public final class SpeedInfo
{
  public int maxSamples=30;
  public int percent = 0;
  public int readCount = 0;
  public int sampleCount;
  public List speedSamples = null;
  public long averageSpeed = 0L;
  public long currentSpeed = 0L;
  public long downloadedBytes = 0L;
  public long lastBytes = 0L;
  public long previousSpeed = 0L;
  public int totalBytes;
  public boolean failed = false;
  public boolean stopped = false;
}
