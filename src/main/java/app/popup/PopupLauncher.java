/*
 * Reports open and close events for the host app to the server and holds the popup settings. Each
 * report serializes a packet with the channel, the package name and an xid, then sends it through
 * HttpTask with a ServerMessageHandler as its handler. That handler can show the popup later, so
 * position, margin and logLevel should be set before a report is sent.
 */
package app.popup;

import android.app.Activity;

import com.google.gson.Gson;

import app.model.ChannelInfo;
import app.model.GenericPacket;
import app.util.HttpTask;
import app.util.ResourceLookup;

/**
 * 插屏窗
 *
 */
public final class PopupLauncher {

	/**
	 * 弹出位置：88 底部、89 顶部为对话框；90 左上、91 右上、92 左下、93 右下为 Banner
	 */
	int position;

	/**
	 * 边距
	 */
	int margin;

	/**
	 * 是否打印服务端输出内容 y,n
	 */
	String logLevel;

	/**
	 * 设置弹出位置
	 * 
	 * @param position
	 */
	public final void setPosition(int position) {

		this.position = position;

	}

	/**
	 * Sends the packet with method code 100. The response handler reads position and margin only
	 * when the popup is built.
	 */
	public final void reportOpen(final Activity activity) {

		GenericPacket<ChannelInfo> packet = new GenericPacket<ChannelInfo>();
		packet.setMethod(100);

		ChannelInfo channelInfo = new ChannelInfo();
		channelInfo.setChannel("A1");
		channelInfo.setPack(activity.getPackageName());
		channelInfo.setXid(ResourceLookup.getXid(activity));

		packet.setObject(channelInfo);

		String json = new Gson().toJson(packet);

		// logLevel "y" prints the outgoing JSON. Any other value, including null, prints nothing.
		if ("y".equals(logLevel))
			System.out.println("b" + json);

		// A new handler is made per request, carrying the activity that will host any popup.
		HttpTask httpTask = new HttpTask(
				ResourceLookup.getServerUrl(activity), json,
				new ServerMessageHandler(this, activity));

		httpTask.start();

	}

	/**
	 * 设置是否打印服务端输出内容
	 * 
	 * @param level
	 */
	public final void setLogLevel(String level) {

		this.logLevel = level;

	}

	public final void setMargin(int margin) {

		this.margin = margin;

	}

	/**
	 * Same as reportOpen but with method code 200 and a different log prefix. Its response can
	 * also show a popup.
	 */
	public final void reportClose(final Activity activity) {

		GenericPacket<ChannelInfo> packet = new GenericPacket<ChannelInfo>();
		packet.setMethod(200);

		ChannelInfo channelInfo = new ChannelInfo();
		channelInfo.setChannel("A1");
		channelInfo.setPack(activity.getPackageName());
		channelInfo.setXid(ResourceLookup.getXid(activity));

		packet.setObject(channelInfo);

		String json = new Gson().toJson(packet);

		if ("y".equals(logLevel))
			System.out.println("p" + json);

		HttpTask httpTask = new HttpTask(
				ResourceLookup.getServerUrl(activity), json,
				new ServerMessageHandler(this, activity));

		httpTask.start();

	}

}
