/*
 * Handles the cancel button of the calibration prompt that SettingSaveListener shows after the end
 * day changes; clicking it only closes the prompt.
 */
package cn.org.zaltezo;

import android.content.DialogInterface;

/**是否要立即校准对话框 取消按钮的点击事件
 * @see DialogInterface.OnClickListener
 */
final class CalibrateCancelListener implements DialogInterface.OnClickListener
{

    final SettingSaveListener parent;

    CalibrateCancelListener(SettingSaveListener setsavelistener)
    {
        super();
        parent = setsavelistener;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
    }
}
