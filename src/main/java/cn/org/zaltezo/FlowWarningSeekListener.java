/*
 * Updates a label while the warning seek bar moves, showing the threshold percentage and the
 * matching share of the activity's totalSize; the touch callbacks do nothing.
 */
package cn.org.zaltezo;

import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/** seekbar滑动事件 使下面的label 跟着改变数值
 * @see SeekBar.OnSeekBarChangeListener
 *
 */
final class FlowWarningSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final SettingActivity activity;
    private final TextView label;

    FlowWarningSeekListener(SettingActivity settingactivity, TextView textview)
    {
        super();
        activity = settingactivity;
        label = textview;
    }

    public final void onProgressChanged(SeekBar seekbar, int progress, boolean flag)
    {
        int value = 50 + progress;
        // Rounds to two decimals with Locale.US so that Double.valueOf can parse the dot; for
        // example, totalSize 200 at position 30 gives value 80 and a label of "80%(160.00MB)".
        double flowWarning = Double.valueOf(String.format(Locale.US, "%.2f", activity.totalSize * value / 100D));
        label.setText(value + "%(" + String.format("%.2f", flowWarning) + "MB)");
    }

    public final void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public final void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
