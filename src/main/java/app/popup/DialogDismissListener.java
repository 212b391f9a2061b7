/*
 * Closes the app list dialog when its close button is clicked.
 */
package app.popup;

import android.view.View;

final class DialogDismissListener implements View.OnClickListener {
	final AppListDialog owner;

	 DialogDismissListener(AppListDialog appListDialog) {
		owner = appListDialog;
		
	}
	@Override
	public void onClick(View v) {

		owner.dialog.dismiss();
	}

}
