/*
 * Validates and saves a new end day typed by the user, then prompts for calibration. The value
 * must be from 1 to 31; empty or out-of-range input shows a toast and leaves the dialog open. On
 * success, the day is shown, stored in the activity and in the gprs_set table, and an alert offers
 * CalibrateCancelListener or CalibrateConfirmListener. Both receive this listener, so the confirm
 * path can reach the activity.
 */
package cn.org.zaltezo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.org.zaltezo.database.GprsDatabase;

/**
 * 对用户修改的结算日进行保存，并询问用户是否要立即校准当月
 * @see View.OnClickListener
 */
final class SettingSaveListener implements View.OnClickListener
{
    final SettingActivity activity;
    private final Dialog dialog;
    private final EditText input;

    SettingSaveListener(SettingActivity activity, EditText input, Dialog dialog)
    {
        super();
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        String value = input.getText().toString();
        if(!TextUtils.isEmpty(value))
        {
            // Integer.valueOf throws NumberFormatException for text that isn't an integer, and
            // nothing here catches it.
            Integer day = Integer.valueOf(value);
            // For example, 32 is rejected here, 0 is rejected at the next check, and 15 passes
            // both.
            if(day.intValue() > 31)
            {
                Utils.showShortToast(activity.context, "\u6700\u5927\u6709\u6548\u503C\u4E3A31");
                return;
            }
            if(day.intValue() <= 0)
            {
                Utils.showShortToast(activity.context, "\u6700\u5C0F\u6709\u6548\u503C\u4E3A1");
                return;
            }
            activity.endDayText.setText(String.valueOf(day));
            dialog.dismiss();
            GprsDatabase db = new GprsDatabase(activity);
            activity.endDay = day.intValue();
            db.upsertInt("gprs_set", "endday", day.intValue());
            db.close();
            (new AlertDialog.Builder(activity)).setTitle("\u6E29\u99A8\u63D0\u793A").setMessage("\u60A8\u5DF2\u66F4\u6539\u4E86\u7ED3\u7B97\u65E5\u671F\uFF0C\u8BF7\u7ACB\u5373\u6821\u51C6\u672C\u6708\u5DF2\u7528\u6D41\u91CF\u3002").setNegativeButton("\u53D6\u6D88", new CalibrateCancelListener(this)).setPositiveButton("\u7ACB\u5373\u6821\u51C6", new CalibrateConfirmListener(this)).show();
            Utils.showShortToast(activity.context, "\u7ED3\u7B97\u65E5\u53D8\u66F4\uFF0C\u8BF7\u6821\u51C6\u5DF2\u7528\u6D41\u91CF\uFF01");
        } else
        {
            Utils.showShortToast(activity.context, "\u8F93\u5165\u4E0D\u80FD\u4E3A\u7A7A\uFF0C\u8BF7\u91CD\u65B0\u8F93\u5165\uFF01");
        }
    }
}
