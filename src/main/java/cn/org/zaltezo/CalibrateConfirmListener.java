/*
 * Handles the confirm button of the calibration prompt that SettingSaveListener opens after saving
 * a new end day, by asking the owning activity to show its used-size dialog.
 */
package cn.org.zaltezo;

import android.content.DialogInterface;

/**
 * 当用户选择立即校准时 弹出让用户输入已使用流量的对话框
 * @see DialogInterface.OnClickListener
 */
final class CalibrateConfirmListener implements DialogInterface.OnClickListener
{

    final SettingSaveListener parent;

    CalibrateConfirmListener(SettingSaveListener setsavelistener)
    {
        super();
        parent = setsavelistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        parent.activity.showUsedSizeDialog();
    }
}
