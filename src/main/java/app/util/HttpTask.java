/*
 * Posts a JSON string to a url on its own thread and hands the outcome to a MINA IoHandlerAdapter:
 * the trimmed UTF-8 reply body goes to messageReceived, and any Throwable goes to exceptionCaught.
 * A new DummySession fills the session parameter that both callbacks require. There is no MINA
 * network session behind it.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.DummySession;

/**
 * 在独立线程中把 JSON 数据包 POST 到服务器，应答（或失败）交给处理器
 */
public final class HttpTask extends Thread {

	private final String url;

	private final String json;

	private final IoHandlerAdapter handler;

	public HttpTask(String url, String json, IoHandlerAdapter handler) {
		this.url = url;
		this.json = json;
		this.handler = handler;
	}

	@Override
	public final void run() {
		DummySession session = new DummySession();
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url)
					.openConnection();
			// Connect and read each give up after 10 seconds, so a silent server becomes an
			// exception that reaches exceptionCaught.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/json");
			OutputStream out = conn.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			// getInputStream throws for an error status such as 404, so only a successful reply
			// reaches messageReceived.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
				body.write(buffer, 0, n);
			in.close();
			conn.disconnect();
			// Trimming passes a reply that ends in a newline as bare JSON.
			handler.messageReceived(session, body.toString("UTF-8").trim());
		} catch (Throwable e) {
			// Because Throwable is caught, a failure inside messageReceived also lands in
			// exceptionCaught; an exception thrown by that handler is dropped, so the thread
			// always ends without throwing.
			try {
				handler.exceptionCaught(session, e);
			} catch (Exception ignored) {
			}
		}
	}

}
