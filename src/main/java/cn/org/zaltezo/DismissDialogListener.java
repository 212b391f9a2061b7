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

    DismissDialogListener(SettingActivity settingactivity, Dialog dialog1)
    {
        super();
        activity = settingactivity;
        dialog = dialog1;
    }

    /**
     * Closes the dialog without saving anything entered in it.
     */
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
