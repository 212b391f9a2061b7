/*
 * Dialog button listener that turns mobile data off through Utils, using the service's shared
 * application context.
 */
package cn.org.zaltezo;

import android.content.DialogInterface;

final class ClearDataClickListener
implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int which) {
		Utils.disableMobileData(GprsRecordService.appContext);
	}
}
