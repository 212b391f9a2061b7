/*
 * Holds one package's received, transmitted and total traffic byte counts.
 */
package cn.org.zaltezo;

/**
 * 应用程序的消费流量概览
 */
public final class AppTrafficSummary
{
	public String packageName = "";	//包名
	public long rxBytes = 0;
	public long txBytes = 0;
	public long totalBytes = 0;		//总消费流量字节数
}
