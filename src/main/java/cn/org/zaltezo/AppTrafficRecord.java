package cn.org.zaltezo;

/**
 * 每个应用程序流量信息
 */
public final class AppTrafficRecord
{
	/**
	 * All byte counters start at 0 until they are filled in.
	 */
	public String packageName = "";	//应用程序包名
	public long rxBytes = 0;		//接收流量字节数
	public long txBytes = 0;		//传输流量字节数
	public long wifiBytes = 0;		//WIFI消费流量字节数
	public long mobileBytes = 0;	//移动网络消费流量字节数
	public long totalBytes = 0;		//总消费流量字节数
	public long dayBytes = 0;		//当天消费流量字节数
}
