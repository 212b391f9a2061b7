/*
 * Dismisses the dialog it was given on any click of the view it is set on; it also keeps the
 * SettingActivity it was created with.
 */
package cn.org.zaltezo;

import android.app.Dialog;
import android.view.View;

final class DismissWarningDialogListener
implements View.OnClickListener {
	/**
	 * The dialog passed here is the one every later click dismisses.
	 */
	DismissWarningDialogListener(SettingActivity activity, Dialog dialog){
		this.activity=activity;
		this.dialog=dialog;
	}

	private final Dialog dialog;
	final SettingActivity activity;

	/**
	 * Closes the dialog without saving anything.
	 */
	public final void onClick(View v) {
		this.dialog.dismiss();
	}
}
