/*
 * Carries the channel, pack and xid that go into the open packet; the start test sees them
 * serialized under these exact field names.
 */
package app.model;

/**
 * 上报给广告服务器的渠道信息
 */
public final class ChannelInfo {

	private String channel;

	private String pack;

	private String xid;

	public final void setChannel(String channel) {
		this.channel = channel;
	}

	public final void setPack(String pack) {
		this.pack = pack;
	}

	public final void setXid(String xid) {
		this.xid = xid;
	}

}
