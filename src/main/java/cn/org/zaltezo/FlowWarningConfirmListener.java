/*
 * Applies the warning threshold chosen on a seek bar: it converts the bar position to a
 * percentage, closes the dialog, stores the value under gprs_set, refreshes the activity's label
 * and clears GprsRecordService.warningSent.
 */
package cn.org.zaltezo;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import cn.org.zaltezo.database.GprsDatabase;

/**确定修改的警告流量额度，将新数据存入数据库
 * @see View.OnClickListener
 *
 */
final class FlowWarningConfirmListener implements View.OnClickListener
{
    final SettingActivity activity;
    private final Dialog dialog;
    private final SeekBar seekBar;

    FlowWarningConfirmListener(SettingActivity activity, SeekBar seekBar, Dialog dialog)
    {
        super();
        this.activity = activity;
        this.seekBar = seekBar;
        this.dialog = dialog;
    }

    public final void onClick(View view)
    {
        // The bar position is offset by 50, so position 0 means 50% and position 30 means 80%.
        activity.warningPercent = 50 + seekBar.getProgress();
        dialog.dismiss();
        GprsDatabase db = new GprsDatabase(activity);
        db.upsertInt("gprs_set", "flowwarning", activity.warningPercent);
        db.close();
        activity.warningText.setText(activity.warningPercent + "%");
        GprsRecordService.warningSent = false;
    }
}
