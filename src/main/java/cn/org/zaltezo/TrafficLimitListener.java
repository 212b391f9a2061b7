/*
 * Handles the confirm click of the monthly used-traffic input dialog. It parses the typed megabyte
 * figure, clamps it to 0 through 99999.99 and shows it on the settings screen. It then stores it
 * in the gprs_set table and refreshes the notification. Empty or unparsable input shows a toast
 * and returns early, so the dialog stays open for another try.
 */
package cn.org.zaltezo;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.org.zaltezo.database.GprsDatabase;

final class TrafficLimitListener implements View.OnClickListener
{
	final SettingActivity activity;
	private final EditText input;
	private final Dialog dialog;

	TrafficLimitListener(SettingActivity settingActivity, EditText editText, Dialog inputDialog)
	{
		activity = settingActivity;
		input = editText;
		dialog = inputDialog;
	}

	public final void onClick(View view)
	{
		String text = input.getText().toString();
		Double value;
		if(!TextUtils.isEmpty(text))
		{
			try
			{
				value = Double.valueOf(text);
			} catch(NumberFormatException e)
			{
				Utils.showShortToast(activity.context, "\u8f93\u5165\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
				return;
			}
			// "Infinity", which Double.valueOf accepts, also lands in this branch and becomes
			// 99999.99.
			if(value > 99999.99D)
			{
				value = 99999.99D;
				activity.usedText.setText(value + "MB");
				Utils.showShortToast(activity.context, "\u6700\u5927\u6709\u6548\u503c\u4e3a99999.99\uff01");
			} else
			//如果输入值不大于0，则置为0
			if(value <= 0.0)
			{
				value = 0.0;
				activity.usedText.setText(String.format("%.2f", value) + "MB");
			} else
			//显示到Ui中
			{
				activity.usedText.setText(String.format("%.2f", value) + "MB");
			}
		} else
		{
			Utils.showShortToast(activity.context, "\u8f93\u5165\u4e0d\u80fd\u4e3a\u7a7a\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
			return;
		}
		//隐藏对话框
		dialog.dismiss();
		GprsDatabase database = new GprsDatabase(activity);
		// usedSize keeps the full entered total, while the stored usedsize has today's GPRS bytes
		// taken off in MB; for example an entry of 150 with 10485760 bytes used today stores 150 -
		// 10 = 140.
		activity.usedSize = value.doubleValue();
		//更新本月已用流量（扣除今日流量，单位MB）
		database.upsertDouble("gprs_set", "usedsize",activity.usedSize-GprsRecordService.getTodayGprs(activity)/1024D/1024D);
		database.close();
		//更新通知栏信息
		NotificationHelper.updateNotification(activity);
	}

}
