/*
 * Subclassing TypeToken captures the generic type List<ItemBean>, so Gson builds ItemBean elements
 * rather than generic maps.
 */
package app.popup;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.ItemBean;

final class ServerItemListType extends TypeToken<List<ItemBean>> {
	final ServerMessageHandler owner;

	 ServerItemListType(ServerMessageHandler serverMessageHandler) {
		owner=serverMessageHandler;
		
	}
}
