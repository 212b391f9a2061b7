/*
 * Screen for network fixes: the APN row either inserts a preset APN or opens the system APN
 * settings, chosen by the SIM's provider name, and both root controls run Utils.chmodPackageCode,
 * showing a toast when it returns false.
 */
package cn.org.zaltezo.app.network_repair;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.org.zaltezo.MyActivity;
import cn.org.zaltezo.R;
import cn.org.zaltezo.Utils;

public class NetworkRepairActivity extends MyActivity implements View.OnClickListener {
    private static final String TAG = NetworkRepairActivity.class.getName();

    private LinearLayout apnLayout;
    private LinearLayout rootCheckLayout;
    private Button rootCheckButton;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_repair);

        // Fills ApnManager's operator cache early; the result is unused here, but later
        // getProviderName calls read the cached value.
        ApnManager.getSimOperator(this);

        apnLayout = (LinearLayout) findViewById(R.id.apnLayout);
        rootCheckLayout = (LinearLayout) findViewById(R.id.rootCheckLayout);
        rootCheckButton = (Button) findViewById(R.id.rootCheck);
        apnLayout.setOnClickListener(this);
        rootCheckLayout.setOnClickListener(this);
        rootCheckButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apnLayout :
                // Provider names are compared with equals, so a null name falls through every
                // branch and the click does nothing.
                if ("中国移动".equals(ApnManager.getProviderName(this))) {
                    ApnManager.applyCmwap(NetworkRepairActivity.this);
                } else if ("中国联通".equals(ApnManager.getProviderName(this))) {
                    ApnManager.applyUnicom3gwap(NetworkRepairActivity.this);
                } else if ("中国电信".equals(ApnManager.getProviderName(this))) {
                    // The action given to the constructor is replaced by setAction; the explicit
                    // component targets the platform Settings app's APN list.
                    Intent intent = new Intent("/");
                    ComponentName cm = new ComponentName("com.android.settings",
                            "com.android.settings.ApnSettings");
                    intent.setComponent(cm);
                    intent.setAction(Intent.ACTION_VIEW);
                    startActivity(intent);
                }
                break;
            // The button and its enclosing layout handle clicks the same way.
            case R.id.rootCheck :
                if (!Utils.chmodPackageCode(NetworkRepairActivity.this)) {
                    Utils.showShortToast(NetworkRepairActivity.this, "当前设备无root权限，无法设置");
                }
                break;
            case R.id.rootCheckLayout :
                if (!Utils.chmodPackageCode(NetworkRepairActivity.this)) {
                    Utils.showShortToast(NetworkRepairActivity.this, "当前设备无root权限，无法设置");
                }
                break;
        }
    }

}
