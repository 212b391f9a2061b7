/*
 * Stand-in for the popup ads' server (an ad service, not rebuilt here): on the HTTP stand-in it
 * answers each posted packet with the items it was given, as JSON, or "none" while it has none,
 * and keeps the packets it was sent.
 */
package standin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServerStandIn {

	private final List<String> packets = new CopyOnWriteArrayList<String>();

	private volatile String items;

	public AdServerStandIn(HttpStandIn http, String hostAndPath) {
		http.answer(hostAndPath, packet -> {
			packets.add(packet);
			return items == null ? "none" : items;
		});
	}

	/** The items to answer with, a JSON array; null answers "none". */
	public void offer(String itemsJson) {
		items = itemsJson;
	}

	public List<String> packets() {
		return packets;
	}
}
