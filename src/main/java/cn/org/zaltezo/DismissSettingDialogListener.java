/*
 * Dismisses the dialog passed in at construction when the attached view, such as a cancel button,
 * is clicked, just as DismissDialogListener does.
 */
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

    DismissSettingDialogListener(SettingActivity activity, Dialog dialog)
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
