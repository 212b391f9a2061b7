package cn.org.zaltezo;

import android.app.Dialog;
import android.view.View;

/**取消按钮被点击时关闭对话框
 * @see View.OnClickListener
 */
final class DismissSettingDialogListener implements View.OnClickListener
{
    final SettingActivity activity;
    private final Dialog dialog;

    DismissSettingDialogListener(SettingActivity settingactivity, Dialog dialog1)
    {
        super();
        activity = settingactivity;
        dialog = dialog1;
    }

    /**
     * Closes the settings dialog. Nothing entered in it is written to the database.
     */
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
