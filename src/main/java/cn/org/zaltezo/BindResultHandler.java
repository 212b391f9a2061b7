/*
 * Reacts to bind-result messages by updating the owning SettingActivity: code 110 shows a failure
 * toast and the weiboico_on background, and code 200 shows a success toast and weiboico.
 */
package cn.org.zaltezo;

import android.os.Handler;
import android.os.Message;

final class BindResultHandler
		extends Handler {
	final SettingActivity activity;

	BindResultHandler(SettingActivity activity) {
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Any other what value matches no case and changes nothing.
		switch (msg.what) {
			case 110:
				Utils.showShortToast(this.activity, "绑定失败！");
				this.activity.weiboImage.setBackgroundResource(R.drawable.weiboico_on);
				break;
			case 200:
				Utils.showShortToast(this.activity, "绑定成功！");
				this.activity.weiboImage.setBackgroundResource(R.drawable.weiboico);
				break;
		}
	}
}
