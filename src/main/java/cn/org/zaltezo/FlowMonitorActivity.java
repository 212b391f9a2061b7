package cn.org.zaltezo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The main traffic screen: onCreate binds the summary views and makes the bill and rank panels
 * open TomothFlowBill and AppFlowRank. Several field names differ from the ids they bind; for
 * example, hundredsText holds R.id.up and planText holds R.id.wifiSpeed. onResume selects its tab,
 * either rolls over records when there is no connection or starts the recorder service for the
 * current network, and then messages MonitorHandler.
 */
public class FlowMonitorActivity extends MyActivity implements View.OnClickListener {
	private static final String tag = FlowMonitorActivity.class.getName();
	private Handler handler;
	TextView adviceText;
	TextView monthText;
	ImageView statusIcon;
	TextView hundredsText;
	TextView tensText;
	TextView unitsText;
	TextView todayUsedText;
	TextView remainText;
	TextView dailyAverageText;
	TextView planText;
	TextView daysLeftText;

	private RelativeLayout billLayout;
	private RelativeLayout rankLayout;

	long todayBytes = 0;
	float dialAngle = 0;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bill:
			// A switch shares one scope, so the second case reuses this variable.
			Intent innerIntent = new Intent(this, TomothFlowBill.class);
			startActivity(innerIntent);
			break;
		case R.id.rank:
			innerIntent = new Intent(this, AppFlowRank.class);
			startActivity(innerIntent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.main);
		adviceText = (TextView) findViewById(R.id.total);
		monthText = (TextView) findViewById(R.id.month);
		todayUsedText = (TextView) findViewById(R.id.remain);

		statusIcon = (ImageView) findViewById(R.id.statusIcon);
		hundredsText = (TextView) findViewById(R.id.up);
		tensText = (TextView) findViewById(R.id.down);
		unitsText = (TextView) findViewById(R.id.today);

		planText = (TextView) findViewById(R.id.wifiSpeed);
		daysLeftText = (TextView) findViewById(R.id.gprsSpeed);

		remainText = (TextView) findViewById(R.id.wifiTotal);
		dailyAverageText = (TextView) findViewById(R.id.gprsTotal);

		billLayout = (RelativeLayout) findViewById(R.id.bill);
		rankLayout = (RelativeLayout) findViewById(R.id.rank);
		billLayout.setOnClickListener(this);
		rankLayout.setOnClickListener(this);

		handler = new MonitorHandler(this);

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MainActivity.switchTab("流量保险箱");
		String networkType = Utils.getNetworkType(this);
		// With no network type reported, GPRS records are rolled over and today's Wi-Fi record is
		// loaded instead of starting a service.
		if (networkType.equals("")) {
			GprsRecordService.rolloverGprs(this);
			WifiRecordService.loadTodayRecord(this);
		}

		else {
			// 当前已连接
			if (networkType.equals("GPRS")
					&& !GprsRecordService.monitoring)
				this.startService(new Intent("cn.org.svfrqf.u2dw.gprs_service"));

			else if (networkType.equals("WIFI")
					&& !WifiRecordService.running)
				this.startService(new Intent("cn.org.svfrqf.u2dw.wifi_service"));
		}
		// Sent after either branch, so the handler runs on every resume.
		handler.sendEmptyMessage(200);
	}
}
