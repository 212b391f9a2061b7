/*
 * Lets the user view and edit traffic settings kept in the gprs_set table of GprsDatabase: the
 * monthly package size, the used amount, the end day, the warning percentage, the auto-off and
 * notification switches, and a Weibo binding switch. onCreate loads the stored values into fields,
 * repairs out-of-range ones and fills the rows. onResume refreshes the used amount and the Weibo
 * switch. onClick either opens a dialog for a row or flips a switch and writes it back. Each
 * dialog's listener classes receive this activity and the dialog they act on.
 */
package cn.org.zaltezo;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.org.zaltezo.database.GprsDatabase;
import cn.org.zaltezo.app.network_speed.TokenStore;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;

public class SettingActivity extends MyActivity implements View.OnClickListener {

	static final String TAG = SettingActivity.class.getName();
	/**
	 * Static, so it is shared by all instances; it is assigned only when authorisation starts in
	 * onClick.
	 */
	private static Weibo weibo;
	/**
	 * Reloaded from TokenStore on every isWeiboBound call, so it holds the last loaded token,
	 * which may be null.
	 */
	static Oauth2AccessToken accessToken;
	Context context;
	TextView packageText, usedText, endDayText, warningText;
	private RelativeLayout packageLayout, usedLayout, endDayLayout, warningLayout;
	private ImageView autoOffImage, notifyImage;
	ImageView weiboImage;
	Handler handler;
	/**
	 * A value of 1 means the switch is on; any other stored value is shown and treated as off, and
	 * the first tap turns it on.
	 */
	private int autoOff, notify;
	int endDay;
	/**
	 * Sizes are in MB. A totalSize of 0 means no package has been set, which hides the warning
	 * value and blocks the warning dialog. usedSize is reloaded and has today's traffic added in
	 * onResume.
	 */
	double totalSize, usedSize;
	/**
	 * onCreate keeps this within 50 to 100, matching the seek bar range of the warning dialog.
	 */
	int warningPercent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// Window features must be requested before any content is added, so this call precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_setting);
		
		// Each read is followed by a range repair, and every repaired value except totalSize is
		// written back so later readers see it too.
		GprsDatabase mainDb = new GprsDatabase(this);
		totalSize = mainDb.queryDouble("gprs_set", "totalsize");
		// A negative package size is treated as unset but is not stored.
		if(totalSize < 0) totalSize = 0;
		usedSize = mainDb.queryDouble("gprs_set", "usedsize");
		if(usedSize <= 0.0){
			usedSize = 0.0;
			mainDb.upsertDouble("gprs_set", "usedsize", usedSize);
		}
		endDay = mainDb.queryInt("gprs_set", "endday");
		// The day of month must be 1 to 31; for example, a stored 0 or 35 becomes 1 and is saved.
		if(endDay <= 0 || endDay > 31){
			endDay = 1;
			mainDb.upsertInt("gprs_set", "endday", endDay);
		}
		autoOff = mainDb.queryInt("gprs_set", "autooff");
		notify = mainDb.queryInt("gprs_set", "notify");
		warningPercent = mainDb.queryInt("gprs_set", "flowwarning");
		// Out-of-range percentages are repaired and saved; for example, a stored 40 becomes 85 and
		// a stored 120 becomes 100.
		if(warningPercent < 50){
			warningPercent = 85;
			mainDb.upsertInt("gprs_set", "flowwarning", warningPercent);
		}else if(warningPercent > 100){
			warningPercent = 100;
			mainDb.upsertInt("gprs_set", "flowwarning", warningPercent);
		}
		mainDb.close();
		
		handler = new BindResultHandler(this);

		context = this;
		packageLayout = (RelativeLayout) findViewById(R.id.layout_package);
		packageText = (TextView) findViewById(R.id.package_size);
		if(totalSize == 0){
			packageText.setText("未设置");
		}else{
			packageText.setText(String.format("%.2f", totalSize) + "MB");
		}
		packageLayout.setOnClickListener(this);
		
		usedLayout = (RelativeLayout) findViewById(R.id.layout_used);
		// The used amount is not filled here; onResume, which runs after onCreate, sets it.
		usedText = (TextView) findViewById(R.id.used_size);
		usedLayout.setOnClickListener(this);
		
		endDayLayout = (RelativeLayout) findViewById(R.id.layout_maintenance_date);
		endDayText = (TextView) findViewById(R.id.maintenance_date);
		endDayText.setText(endDay + "");
		endDayLayout.setOnClickListener(this);
		
		warningLayout = (RelativeLayout) findViewById(R.id.layout_warning);
		warningText = (TextView) findViewById(R.id.warning_percent);
		if(totalSize == 0){
			warningText.setText("未设置");
		}else{
			warningText.setText(warningPercent + "%");
		}
		warningLayout.setOnClickListener(this);

		autoOffImage = (ImageView) findViewById(R.id.autooff);
		if(autoOff == 1){
			autoOffImage.setBackgroundResource(R.drawable.switch_on);
		}else{
			autoOffImage.setBackgroundResource(R.drawable.switch_off);
		}
		autoOffImage.setOnClickListener(this);
		
		notifyImage = (ImageView) findViewById(R.id.notify);
		if(notify == 1){
			notifyImage.setBackgroundResource(R.drawable.switch_on);
		}else{
			notifyImage.setBackgroundResource(R.drawable.switch_off);
		}
		notifyImage.setOnClickListener(this);
		
		weiboImage = (ImageView) findViewById(R.id.bind_sina);
		weiboImage.setOnClickListener(this);

	}
	
	/**
	 * Counts as bound only when a token was loaded, its token string is non-empty and its expiry
	 * time is non-zero. The token is loaded on every call, so each result reflects what TokenStore
	 * returns at that moment.
	 */
	private boolean isWeiboBound(){
		accessToken = TokenStore.loadToken(this);
		if(accessToken != null){
			if(!accessToken.getToken().equals("")){
				if(accessToken.getExpiresTime() != 0){
					return true;
				}
			}
		}
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		MainActivity.switchTab("流量设置");
		
		GprsDatabase mainDb  = new GprsDatabase(SettingActivity.this);
				
		// Reloaded from the database on each resume rather than kept from onCreate, so today's
		// traffic is added to the stored figure only once.
		usedSize = mainDb.queryDouble("gprs_set", "usedsize");
		mainDb.close();
		
		// stored usage plus today's mobile traffic, in MB
		usedSize += (double) GprsRecordService.getTodayGprs(this) / (1024 * 1024);
		// For example, 100 MB stored plus 52428800 bytes today (50 MB) shows 150.00MB; the field
		// keeps this sum, and the used dialog then shows it as its hint.
		usedText.setText(String.format("%.2f", usedSize) + "MB");

		if(isWeiboBound()){
			weiboImage.setBackgroundResource(R.drawable.switch_on);
		}else{
			weiboImage.setBackgroundResource(R.drawable.switch_off);
		}
		
	}
	
	/**
	 * The hint shows the current usedSize with two decimals. TrafficLimitListener receives the
	 * input field and the dialog on confirm, and DismissDialogListener handles cancel.
	 */
	public final void showUsedSizeDialog(){
		final Dialog alertDialog = new Dialog(context);
		alertDialog.setCanceledOnTouchOutside(true);
		alertDialog.getWindow().setContentView(R.layout.dialog_used);
		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		EditText totalEdit = (EditText) alertDialog.findViewById(R.id.total_setting);
		totalEdit.setHint(String.format("%.2f", usedSize));
		Button confirmBtn = (Button) alertDialog.findViewById(R.id.settingBtn);
		confirmBtn.setOnClickListener(new TrafficLimitListener(SettingActivity.this, totalEdit, alertDialog));
		Button cancelBtn = (Button) alertDialog.findViewById(R.id.cancelBtn);
		cancelBtn.setOnClickListener(new DismissDialogListener(SettingActivity.this, alertDialog));
		alertDialog.show();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.layout_package:
			// Package dialog: the hint shows the current size with two decimals, which is 0.00
			// when unset; TotalSizeSaveListener handles saving.
			final Dialog alertDialog = new Dialog(context);
			alertDialog.setCanceledOnTouchOutside(true);
			alertDialog.getWindow().setContentView(R.layout.dialog_total);
			alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			EditText totalEdit = (EditText) alertDialog.findViewById(R.id.total_setting);
			totalEdit.setHint(String.format("%.2f", totalSize));
			Button confirmBtn = (Button) alertDialog.findViewById(R.id.settingBtn);
			confirmBtn.setOnClickListener(new TotalSizeSaveListener(SettingActivity.this, totalEdit, alertDialog));
			Button cancelBtn = (Button) alertDialog.findViewById(R.id.cancelBtn);
			cancelBtn.setOnClickListener(new CancelDialogListener(SettingActivity.this, alertDialog));
			alertDialog.show();
			break;
		case R.id.layout_used:
			showUsedSizeDialog();
			break;
		case R.id.layout_maintenance_date:
			// End-day dialog: the hint is the current end day, and SettingSaveListener receives
			// the input field and the dialog on confirm.
			final Dialog endDayDialog = new Dialog(context);
			endDayDialog.setCanceledOnTouchOutside(true);
			endDayDialog.getWindow().setContentView(R.layout.dialog_setting);
			endDayDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			EditText endDayEdit = (EditText) endDayDialog.findViewById(R.id.total_setting);
			endDayEdit.setHint(endDay + "");
			Button endDayBtn = (Button) endDayDialog.findViewById(R.id.settingBtn);
			endDayBtn.setOnClickListener(new SettingSaveListener(this, endDayEdit, endDayDialog));
			Button endDayCancelButton = (Button) endDayDialog.findViewById(R.id.cancelBtn);
			endDayCancelButton.setOnClickListener(new DismissSettingDialogListener(this, endDayDialog));
			endDayDialog.show();
			break;
		case R.id.layout_warning:
			// The warning is a percentage of the package, so it cannot be set until a package size
			// exists.
			if(totalSize == 0){
				Utils.showShortToast(this, "请先设置包月流量");
				break;
			}
			final Dialog warningDialog = new Dialog(context);
			warningDialog.setCanceledOnTouchOutside(true);
			warningDialog.getWindow().setContentView(R.layout.dialog_warning);
			warningDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			final TextView textSize = (TextView) warningDialog.findViewById(R.id.warning_size);
			// For example, a 500 MB package at 85% shows 85%(425.00MB).
			final double warningSize = totalSize * warningPercent / 100.0;
			textSize.setText(warningPercent + "%(" + String.format("%.2f", warningSize) + "MB)");
			SeekBar seekBar = (SeekBar) warningDialog.findViewById(R.id.progress_warning);
			// the seek bar covers 50% to 100%
			seekBar.setProgress(warningPercent - 50);
			// Progress is the percentage minus 50, so 85% sits at 35. FlowWarningSeekListener
			// updates textSize as the bar moves, and FlowWarningConfirmListener reads the bar on
			// confirm.
			seekBar.setOnSeekBarChangeListener(new FlowWarningSeekListener(this, textSize));
			Button warningConfirmBtn = (Button) warningDialog.findViewById(R.id.settingBtn);
			warningConfirmBtn.setOnClickListener(new FlowWarningConfirmListener(this, seekBar, warningDialog));
			Button warningCancelButton = (Button) warningDialog.findViewById(R.id.cancelBtn);
			warningCancelButton.setOnClickListener(new DismissWarningDialogListener(this, warningDialog));
			warningDialog.show();
			break;
		case R.id.autooff:
			// The toggle updates the icon, the field and the toast first, then stores the new
			// value. The database is opened before the branches and closed after both.
			GprsDatabase gprsDb = new GprsDatabase(this);
			if(autoOff == 1){
				autoOffImage.setBackgroundResource(R.drawable.switch_off);
				autoOff = 0;
				Utils.showShortToast(this, "已关闭超出包月流量自动断网");
			}else{
				autoOffImage.setBackgroundResource(R.drawable.switch_on);
				autoOff = 1;
				Utils.showShortToast(this, "已开启超出包月流量自动断网");
				// Turning auto-off back on clears GprsRecordService.overLimitSent, a static flag
				// of that service.
				GprsRecordService.overLimitSent = false;
			}
			gprsDb.upsertInt("gprs_set", "autooff", autoOff);
			gprsDb.close();
			break;
		case R.id.notify:
			GprsDatabase mainDb = new GprsDatabase(this);
			if(notify == 1){
				notifyImage.setBackgroundResource(R.drawable.switch_off);
				notify = 0;
				mainDb.upsertInt("gprs_set", "notify", notify);
				// Turning notifications off stores the value and removes the notification at once.
				NotificationHelper.cancelNotification();
				Utils.showShortToast(this, "已关闭通知栏显示");
			}else{
				notifyImage.setBackgroundResource(R.drawable.switch_on);
				notify = 1;
				mainDb.upsertInt("gprs_set", "notify", notify);
				
				// NotificationHelper is initialised only if it is not yet ready; the notification
				// is then refreshed from this activity.
				if(!NotificationHelper.isReady()){
					NotificationHelper.init(this);
				}
				NotificationHelper.updateNotification(this);
		    	
				Utils.showShortToast(this, "已开启通知栏显示");
			}
			mainDb.close();
			break;
		case R.id.bind_sina:
			if(isWeiboBound()){
				// Unbinding clears the Weibo SDK's preferences file, turns off password and form
				// saving on a new WebView's settings, stops cookie acceptance, removes all cookies
				// and shows the switch as off.
				SharedPreferences mSharedPreferences = getSharedPreferences("com_weibo_sdk_android", Context.MODE_APPEND);
				Editor editor = mSharedPreferences.edit();
				editor.clear();
				editor.commit();
				WebSettings s = new WebView(this).getSettings();
				s.setSavePassword(false);
				s.setSaveFormData(false);
				CookieManager cm = CookieManager.getInstance();
				cm.setAcceptCookie(false);
				cm.removeAllCookie();
				weiboImage.setBackgroundResource(R.drawable.switch_off);
				Utils.showShortToast(this, "已取消绑定！");
			}else{
				// Binding needs a network: an empty network type from Utils.getNetworkType stops
				// here with a toast. Otherwise a Weibo instance is created and WeiboAuthCallback
				// receives the result.
				String networkType = Utils.getNetworkType(this);
				if(networkType.equals("")){
					Utils.showShortToast(this, "请先打开网络！");
				}else{
					weibo = Weibo.getInstance("YOUR_WEIBO_APP_KEY", "http://www.sina.com");
					weibo.authorize(this, new WeiboAuthCallback(this));
				}
			}

		}
	}

}
