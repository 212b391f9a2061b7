/*
 * Dialog button listener that switches mobile data off and stores 0 under autooff in gprs_set,
 * opening and closing its own database handle.
 */
package cn.org.zaltezo;

import android.content.DialogInterface;

import cn.org.zaltezo.database.GprsDatabase;

final class DisableAutoOffClickListener
implements DialogInterface.OnClickListener {
	public final void onClick(DialogInterface dialog, int whichButton) {
		Utils.disableMobileData(GprsRecordService.appContext);
		GprsDatabase db = new GprsDatabase(GprsRecordService.appContext);
		db.upsertInt("gprs_set", "autooff", 0);
		db.close();
	}
}
