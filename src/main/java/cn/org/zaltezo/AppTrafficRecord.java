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
	public long monthDown = 0;		//本月下载
	public long dayUp = 0;			//当天上传
	public long oldMonthDown = 0;	//上月下载
	public long monthUp = 0;		//本月上传
	public long oldMonthUp = 0;		//上月上传
	public long dayDown = 0;		//当天下载
}
