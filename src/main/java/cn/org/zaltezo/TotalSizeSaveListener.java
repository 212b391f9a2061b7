package cn.org.zaltezo;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.org.zaltezo.database.GprsDatabase;

final class TotalSizeSaveListener
		implements View.OnClickListener {
	TotalSizeSaveListener(SettingActivity activity, EditText editText, Dialog dialog) {
		this.activity = activity;
		this.input = editText;
		this.dialog = dialog;
	}

	final SettingActivity activity;
	private final EditText input;
	private final Dialog dialog;

	/**
	 * Empty input, or input that is no number such as ".", keeps the dialog open with a toast.
	 * Values above 99999.99 are clamped, and zero or negative is stored as 0 and shown as unset.
	 * The result is then saved to gprs_set and the notification refreshed.
	 */
	public final void onClick(View v) {
		String num = this.input.getText().toString();
		if (!TextUtils.isEmpty(num)) {
			double total;
			try {
				total = Double.valueOf(num);
			} catch (NumberFormatException e) {
				Utils.showShortToast(this.activity.context, "输入无效，请重新输入！");
				return;
			}
			if (total > 99999.99) {
				total = 99999.99;
				this.activity.packageText.setText(total + "MB");
				Utils.showShortToast(this.activity.context, "最大有效值为99999.99！");
				this.activity.warningText.setText(this.activity.warningPercent + "%");
			}
			else if (total <= 0) {
				total = 0;
				this.activity.packageText.setText("未设置");
				this.activity.warningText.setText("未设置");
			}
			else {
				this.activity.packageText.setText(String.format("%.2f", total) + "MB");
				this.activity.warningText.setText(this.activity.warningPercent + "%");
			}
			this.dialog.dismiss();

			GprsDatabase db = new GprsDatabase(this.activity);
			this.activity.totalSize = total;
			db.upsertDouble("gprs_set", "totalsize", total);
			db.close();

			NotificationHelper.updateNotification(this.activity);
		}
		else {
			Utils.showShortToast(this.activity.context, "输入不能为空，请重新输入！");
		}
	}
}
