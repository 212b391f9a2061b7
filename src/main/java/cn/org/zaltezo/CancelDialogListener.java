/*
 * Click listener that only dismisses the dialog it was built with; onClick never uses the stored
 * activity.
 */
package cn.org.zaltezo;

import android.app.Dialog;
import android.view.View;

final class CancelDialogListener
		implements View.OnClickListener {
	CancelDialogListener(SettingActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	private final Dialog dialog;
	final SettingActivity activity;

	public final void onClick(View v) {
		this.dialog.dismiss();
	}
}
