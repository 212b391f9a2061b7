/*
 * Closes the dialog handed to the constructor whenever the view this listener is attached to is
 * clicked, leaving everything else unchanged.
 */
package cn.org.zaltezo;

import android.app.Dialog;
import android.view.View;

/**
 * 设置界面中点击时关闭对应的dialog
 */
final class DismissDialogListener implements View.OnClickListener
{
    final SettingActivity activity;
    private final Dialog dialog;

    DismissDialogListener(SettingActivity activity, Dialog dialog)
    {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
