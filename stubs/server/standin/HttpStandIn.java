/*
 * Stand-in for the servers the app names (the speed-test page and file, the app store pages and
 * APKs, image files), which can't be had here: a small HTTP server on this machine that serves the
 * files it is given, by host and path, with their length. The JVM's standard http.proxyHost and
 * http.proxyPort settings point the app's own URLs at it (useAsProxy).
 *
 * Start it by hand: mvn -q test-compile exec:java -Dexec.classpathScope=test
 *   -Dexec.mainClass=standin.HttpStandIn -Dexec.args="PORT HOST/PATH=FILE ..."
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class HttpStandIn {

	private final HttpServer server;

	private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();

	private final Map<String, Function<String, String>> answers = new ConcurrentHashMap<String, Function<String, String>>();

	private volatile long bytesPerSecond;

	public HttpStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::serve);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	/** Serves body at http://HOST/PATH, given as "HOST/PATH". */
	public void put(String hostAndPath, byte[] body) {
		files.put(hostAndPath, body);
	}

	public void put(String hostAndPath, String body) {
		put(hostAndPath, body.getBytes(StandardCharsets.UTF_8));
	}

	/** Answers a POST to "HOST/PATH" with what the responder makes of the posted body. */
	public void answer(String hostAndPath, Function<String, String> responder) {
		answers.put(hostAndPath, responder);
	}

	/** Sends bodies no faster than this, as a real line would; 0 sends at once. */
	public void setRate(long bytesPerSecond) {
		this.bytesPerSecond = bytesPerSecond;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Points the JVM's HTTP connections at this server. */
	public void useAsProxy() {
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(port()));
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private void serve(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestURI().getHost();
		if (host == null)
			host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
		String key = host + exchange.getRequestURI().getPath();
		byte[] posted = readAll(exchange.getRequestBody());
		Function<String, String> responder = answers.get(key);
		byte[] body = responder != null && "POST".equals(exchange.getRequestMethod())
				? responder.apply(new String(posted, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8)
				: files.get(key);
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
		} else {
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			for (int sent = 0; sent < body.length; sent += 4096) {
				int length = Math.min(4096, body.length - sent);
				out.write(body, sent, length);
				if (bytesPerSecond > 0) {
					out.flush();
					try {
						Thread.sleep(length * 1000L / bytesPerSecond);
					} catch (InterruptedException e) {
						break;
					}
				}
			}
			out.close();
		}
		exchange.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		int n;
		while ((n = in.read(buffer)) != -1)
			out.write(buffer, 0, n);
		in.close();
		return out.toByteArray();
	}

	public static void main(String[] args) throws IOException {
		HttpStandIn standIn = new HttpStandIn(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++) {
			String[] pair = args[i].split("=", 2);
			standIn.put(pair[0], Files.readAllBytes(Paths.get(pair[1])));
		}
		System.out.println("serving on localhost:" + standIn.port());
	}
}
