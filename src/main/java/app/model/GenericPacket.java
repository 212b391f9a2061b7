/*
 * Wraps any payload with a method number for the server; the tests expect 100 for the open packet
 * and 200 for the close packet.
 */
package app.model;

/**
 * 发往广告服务器的数据包：方法号（100 打开、200 关闭）和内容
 */
public final class GenericPacket<T> {

	private int method;

	private T object;

	public final void setMethod(int method) {
		this.method = method;
	}

	public final void setObject(T object) {
		this.object = object;
	}

}
