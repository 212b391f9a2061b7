/*
 * Dispatches GprsRecordService work by message code. 101 shows the flow warning, 102 the
 * over-limit dialog, 108 refreshes the floating view status, and 109 stops the service matched by
 * the floating intent action.
 */
package cn.org.zaltezo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

final class ServiceControlHandler
		extends Handler {
	ServiceControlHandler(GprsRecordService service) {
		super();
		this.service = service;
	}

	final GprsRecordService service;

	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 101:
				GprsRecordService.showFlowWarning();
				break;
			case 109:
				this.service.stopService(new Intent("cn.org.svfrqf.u2dw.floating"));
				break;
			case 108:
				FloatingService.refreshStatus();
				break;
			case 102:
				GprsRecordService.showOverLimitDialog();
		}
	}
}
