/*
 * Receives the server's reply to a report, closes the session at once and parses the reply as a
 * JSON list of items. It then hands those items to ShowPopupTask on the UI thread.
 */
package app.popup;

import android.app.Activity;

import com.google.gson.Gson;

import java.util.List;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

import app.model.ItemBean;

final class ServerMessageHandler extends IoHandlerAdapter {
	final PopupLauncher owner;
	final Activity activity;

	ServerMessageHandler(PopupLauncher pushAds,
			Activity activity) {
		owner=pushAds;
		this.activity=activity;
		
	}

	@Override
	public final void exceptionCaught(IoSession session, Throwable cause)
			throws Exception {

		super.exceptionCaught(session, cause);
	}

	@Override
	public final void messageReceived(final IoSession session, Object message)
			throws Exception {

		super.messageReceived(session, message);
		// Passing true closes the session immediately instead of waiting for pending writes, since
		// one reply is all that is expected.
		session.close(true);

		if (owner.logLevel.equals("y"))
			System.out.println("b" + message);

		// The literal reply "none" means there is nothing to show. Anything else is cast to String
		// and parsed as JSON.
		if (!message.equals("none")) {

			List<ItemBean> items = new Gson().fromJson((String) message,
					new ServerItemListType(this).getType());

			// MINA calls this on an I/O thread, and view changes must happen on the UI thread.
			activity.runOnUiThread(new ShowPopupTask(this,
					 items));

		}

	}

}
