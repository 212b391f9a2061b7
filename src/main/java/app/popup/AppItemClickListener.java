/*
 * Dispatches taps on rows of the app list by the item's type. Type 1 opens the screenshot slider,
 * type 2 opens the web page and type 3 downloads directly.
 */
package app.popup;

import android.view.View;
import android.widget.AdapterView;

import app.model.DownloadReceiver;
import app.model.ItemBean;

final class AppItemClickListener implements AdapterView.OnItemClickListener {
	final AppListDialog owner;

	 AppItemClickListener(AppListDialog appListDialog) {
		owner = appListDialog;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The list position indexes owner.apps, the same list the adapter displays.
		ItemBean bean = owner.apps.get(position);
		switch (bean.getType()) {
		case 1: {
			// 打开截图页
			new ImageSliderDialog(owner.activity, bean)
					.show();
		}
			break;
		case 2: {
			// 打开网页
			DownloadReceiver.openWeb(owner.activity, bean);
		}
			break;
		case 3: {
			// 直接下载

			DownloadReceiver.startDownload(owner.activity, bean);

		}
			break;
			
		// Any other type value is ignored and the tap does nothing.
		default:
			break;
		}

	}

}
