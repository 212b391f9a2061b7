/*
 * Runs a download speed test and shows it as a needle gauge, a line chart and a rated result. A
 * test button checks the network type, warning first on mobile data; startTest then resets the
 * shared SpeedInfo, the needle and the chart, and starts DownloadLinkThread and
 * SpeedSamplerThread, both given this activity. refreshSpeedViews, showTestResult and
 * showConnectFailed read currentSpeedInfo to update the views, and UiHandler receives the MSG_
 * codes posted here. currentStep drives the status panel; its value 100 marks a finished test, the
 * only state in which sharing opens ShareActivity.
 */
package cn.org.zaltezo.app.network_speed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.org.zaltezo.MainActivity;
import cn.org.zaltezo.MyActivity;
import cn.org.zaltezo.R;
import cn.org.zaltezo.Utils;

import java.util.ArrayList;

public class NetworkSpeedActivity extends MyActivity implements View.OnClickListener {
    static final String TAG = NetworkSpeedActivity.class.getName();


    TextView titleView;
    TextView currentSpeedText;
    TextView averageSpeedText;
    ImageView needleView;
    RelativeLayout chartContainer;
    RelativeLayout slideContainer;
    ImageView levelImage;
    TextView statusText;
    TextView hintText;
    Button primaryTestButton;
    Button secondaryTestButton;
    Button shareButton;

    ProgressDialog progressDialog;

    long startTime;

    Handler handler;

    /** UI update message what Constants */
    private final int MSG_REFRESH_NEEDLE = 1;
    private final int MSG_REFRESH_SPEED = 2;
    private final int MSG_REFRESH_CHART = 3;
    private final int MSG_INIT_CHART = 4;
    private final int MSG_RESET = 5;
    private final int MSG_SLIDE = 6;

    private final long FIXED_DELAY = 500L;
    /** 指针转到0的角度所需的毫秒数 */
    private final long ROTATE_TO_ZERO = 400L;

    String speedText;
    String percentText;

    private final String NETWORK_2G_3G = "3G/2G";

    private final String NETWORK_WIFI = "Wifi";

    private final String NETWORK_NONE = "未连接";

    private Animation slideOutAnimation;
    Animation slideInAnimation;

    int levelIconRes;

    String speedLevelName;

    String resultText;
    String resultMessage;

    private final long KB = 1000L;
    /** 速度等级名称 */
    final String[] speedLevelNames = {"拖拉机速", "自行车速", "汽车速", "火车速", "飞机速", "火箭速", "飞碟速"};

    /** 速度等级图标 */
    final int[] speedLevelIcons = {R.drawable.network_level0,
            R.drawable.network_level1,
            R.drawable.network_level2,
            R.drawable.network_level3,
            R.drawable.network_level4,
            R.drawable.network_level5,
            R.drawable.network_level6};


    /** 指针当前角度 */
    float currentAngle;

    /**
     * 0 idle, 1 testing and 2 failed index stepTitles, stepHints and stepIcons; 100 is set after a
     * result, and setStep never indexes with it.
     */
    int currentStep = 0;

    /** 测试流程对应图标 */
    final int[] stepIcons = {R.drawable.ic_empty, R.drawable.lab_speed, R.drawable.ic_error};

    /** 测试流程对应标题 */
    final String[] stepTitles = {"一键测速", "正在测试...", "测试失败"};

    /** 测试流程对应提示 */
    final String[] stepHints = {"测试当前网络环境是否流畅", "请勿关闭网络或切换联网方式", "大侠请重新来过！"};

    /**
     * Copied into SpeedInfo.maxSamples at each test start; the chart width is split into 31 steps,
     * so sample 30 still plots inside it.
     */
    private final int SAMPLE_COUNT = 30;

    /** 滑动动画时长 */
    private final long SLIDE_IN = 500L;

    long pollInterval = 20L;

    String cachedNetwork;

    SpeedInfo currentSpeedInfo;

    /**
     * 根据速度转换为角度
     *
     * @param speedInBytesPerSec 每秒的下载字节数
     * @return 指针角度，范围 0 - 180
     */
    private static float speedToAngle(long speedInBytesPerSec) {
        // Shifting right by 10 turns bytes per second into KiB per second. Each band then maps
        // linearly with long integer division, so fractions of a degree are dropped. Example: 768
        // KiB/s gives 60 + 256*30/512 = 75 degrees, and 1024 KiB/s gives 90.
        speedInBytesPerSec >>=10;
        float angle;
        if (speedInBytesPerSec < 512L){// < 512k - linear for 0 - 60 degrees
            angle = speedInBytesPerSec * 60L / 512L;
        }
        else if (speedInBytesPerSec < 1024L){// < 1M - 60 - 90
            angle = 60L + (speedInBytesPerSec - 512L) * 30L / 512L;
        }
        else if (speedInBytesPerSec < 5120L){// < 5M - 90 - 150
            angle = 90L + (speedInBytesPerSec - 1024L) * 60L / (5120L - 1024L);
        }
        else {// > 5M - 150 - 180
            angle = 150L + (speedInBytesPerSec - 5120L)*30L / 5120L ;
        }
        // Negative input gives a negative angle, and anything from 10240 KiB/s up reaches 180, so
        // both ends are clamped.
        if (angle < 0L){
            angle = 0L;
        }
        if (angle > 180L){
            angle = 180L;
        }
        return angle;
    }

    /** 切换测试流程状态，非初始状态时先播放滑出动画 */
    private void setStep(int step) {
        // The idle step updates the panel at once with no animation, which lets resetView call
        // this in onCreate before the slide animations exist.
        if (step == 0) {
            currentStep = step;
            statusText.setText(stepTitles[currentStep]);
            hintText.setText(stepHints[currentStep]);
            levelImage.setImageResource(stepIcons[currentStep]);
            return;
        }
        // Other steps slide the panel out and post MSG_SLIDE after the same 500 ms the slide
        // takes; currentStep already holds the new step when that message arrives.
        slideContainer.startAnimation(slideOutAnimation);
        currentStep = step;
        handler.sendEmptyMessageDelayed(MSG_SLIDE, SLIDE_IN);
    }

    /** 按当前采样刷新速度数值、指针和曲线 */
    void refreshSpeedViews() {
        // Speeds are in bytes per second and shown in 1024-based units; below 1 MiB/s they show as
        // kb/s, so 524288 B/s reads 512.00kb/s.
        double currentMb = currentSpeedInfo.currentSpeed / 1024.0 / 1024.0;
        double averageMb = currentSpeedInfo.averageSpeed / 1024.0 / 1024.0;
        if (currentMb >= 1.0) {
            currentSpeedText.setText(String.format("%.2f", currentMb) + "mb/s");
        } else {
            currentSpeedText.setText(String.format("%.2f", currentSpeedInfo.currentSpeed / 1024.0) + "kb/s");
        }
        if (averageMb >= 1.0) {
            averageSpeedText.setText(String.format("%.2f", averageMb) + "mb/s");
        } else {
            averageSpeedText.setText(String.format("%.2f", currentSpeedInfo.averageSpeed / 1024.0) + "kb/s");
        }
        // The needle turns from the previous sample's angle to the current one, about its right
        // edge and vertical middle; fillAfter keeps it there, and currentAngle records it for the
        // next startTest.
        float fromAngle = speedToAngle(currentSpeedInfo.previousSpeed);
        float toAngle = currentAngle = speedToAngle(currentSpeedInfo.currentSpeed);
        Animation rotateAnimation = new RotateAnimation(fromAngle, toAngle, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(400L);
        rotateAnimation.setFillAfter(true);
        needleView.startAnimation(rotateAnimation);
        // Sample n is drawn n steps of chartWidth/31 from the left edge.
        currentX = (float) (xStep * currentSpeedInfo.sampleCount);
        // Y counts down from the top. 0 B/s plots at chartHeight - yStep, and 1048576 B/s plots at
        // chartHeight - 11*yStep, which is yStep since chartHeight is 12*yStep. Faster samples are
        // clamped to that top line. Example: 524288 B/s plots at mid-height.
        if (currentSpeedInfo.currentSpeed > 1048576L) {
            currentY = (float) yStep;
        } else {
            currentY = (float) (chartHeight - (float) (yStep + yStep * 10.0 * currentSpeedInfo.currentSpeed / 1.048576E06));
        }
        // The first sample has no previous point and draws a zero-length segment; later samples
        // join the previous point to this one, so prevX and prevY must be updated after each add.
        SpeedView speedView = currentSpeedInfo.sampleCount == 1
                ? new SpeedView(this, currentX, currentY, currentX, currentY)
                : new SpeedView(this, prevX, prevY, currentX, currentY);
        chartContainer.addView(speedView);
        prevX = currentX;
        prevY = currentY;
    }

    private void resetView(){
        handler.sendEmptyMessage(MSG_RESET);
        currentSpeedText.setText("0.00kb/s");
        averageSpeedText.setText("0.00kb/s");

        /** 重置按钮状态和显示设置 */
        secondaryTestButton.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        primaryTestButton.setEnabled(true);
        primaryTestButton.setVisibility(View.VISIBLE);

        /** 重置图 */
        chartContainer.removeAllViews();
        // A zero-length rotation with no fillAfter puts the needle back at 0 at once, matching
        // currentAngle below.
        Animation rotateAnimation = new RotateAnimation(0.0F, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(0L);
        needleView.startAnimation(rotateAnimation);
        currentAngle = 0.0F;

        /** 切换当前状态显示 */
        setStep(0);
    }

    /** 连接服务器失败时恢复按钮并显示失败状态 */
    void showConnectFailed() {
        // Shows the same button layout as a finished test, but step 2 shows the failure title and
        // the download stream is closed.
        Utils.showShortToast(this, "连接服务器失败，请稍后重试！");
        secondaryTestButton.setEnabled(true);
        shareButton.setEnabled(true);
        primaryTestButton.setEnabled(true);
        secondaryTestButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        primaryTestButton.setVisibility(View.GONE);
        setStep(2);
        handler.sendEmptyMessage(MSG_RESET);
        SpeedProbe.closeStream();
    }

    /** 获取网络类型 */
    final String getNetworkType() {
        String network = Utils.getNetworkType(this);
        // Null or empty means no connection; a value ending in WIFI is Wi-Fi, and any other value
        // counts as mobile data.
        if ((network == null) || network.equals("")) {
            return NETWORK_NONE;
        }

        if (network.endsWith("WIFI")) {
            return NETWORK_WIFI;
        }
        return NETWORK_2G_3G;
    }

    /** 测试结束后根据平均速度计算等级和结果文字 */
    void showTestResult() {
        secondaryTestButton.setEnabled(true);
        shareButton.setEnabled(true);
        primaryTestButton.setEnabled(true);
        secondaryTestButton.setVisibility(View.VISIBLE);
        shareButton.setVisibility(View.VISIBLE);
        primaryTestButton.setVisibility(View.GONE);
        // Bands are in KiB/s, and the percent rises linearly within each band, meeting at the
        // edges: 32 gives 50, 64 gives 65, 128 gives 75, 256 gives 85 and 512 gives 95. Example:
        // 48 KiB/s gives (int)(16*15/32) = 7, plus 50, so 57.
        double averageKb = currentSpeedInfo.averageSpeed / 1024.0;
        int percent;
        String message;
        int level;
        if (averageKb < 32.0) {
            percent = (int) (50.0 * averageKb / 32.0);
            // Keeps the reported share at 1 or more, even at 0 KiB/s.
            if (percent <= 0) {
                percent = 1;
            }
            message = "再接再厉~您已领先全国" + percent + "%的用户";
            level = 0;
        } else if (averageKb < 64.0) {
            percent = (int) ((averageKb - 32.0) * 15.0 / 32.0) + 50;
            message = "网速一般~您已领先全国" + percent + "%的用户";
            level = 1;
        } else if (averageKb < 128.0) {
            level = 2;
            percent = (int) ((averageKb - 64.0) * 10.0 / 64.0) + 65;
            message = "网速不错~您已领先全国" + percent + "%的用户";
        } else if (averageKb < 256.0) {
            level = 3;
            percent = (int) ((averageKb - 128.0) * 10.0 / 128.0) + 75;
            message = "非常好~您已领先全国" + percent + "%的用户";
        } else if (averageKb < 512.0) {
            level = 4;
            percent = (int) ((averageKb - 256.0) * 10.0 / 256.0) + 85;
            message = "领先全国" + percent + "%的用户，手机中的战斗机";
        } else if (averageKb < 1024.0) {
            level = 5;
            percent = (int) ((averageKb - 512.0) * 5.0 / 512.0) + 95;
            message = "卧槽！太快了吧！领先全国" + percent + "%的用户";
        } else {
            level = 6;
            percent = 99;
            message = "领先全国99%的用户,传说中的iphone50!";
        }
        levelIconRes = speedLevelIcons[level];
        resultMessage = message;
        percentText = percent + "%";
        // speedText switches to MiB/s from 1024 KiB/s up; it, percentText and speedLevelName feed
        // the share extras.
        if (averageKb < 1024.0) {
            speedText = String.format("%.2f", averageKb) + "kb/s";
        } else {
            speedText = String.format("%.2f", averageKb / 1024.0) + "mb/s";
        }
        speedLevelName = speedLevelNames[level];
        resultText = speedText + "（" + speedLevelName + "）";
        // Step 100 marks a finished test, which onClick requires before sharing.
        setStep(100);
        handler.sendEmptyMessage(MSG_RESET);
        SpeedProbe.closeStream();
    }

    /** 检查网络是否开启 */
    final boolean checkNetwork() {
        String networkType = getNetworkType();
        if (networkType.equals(NETWORK_NONE)) {
            Utils.showShortToast(this, "测试前，请先打开网络！");
            return false;
        }
        return true;
    }

    final void startTest() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("正在连接服务器");
        progressDialog.setMessage("请稍后…");
        progressDialog.show();


        startTime = System.currentTimeMillis();


        // The static retry counter on SpeedProbe is cleared, so a new test starts with no retries
        // counted.
        SpeedProbe.retryCount = 0;

        // One SpeedInfo is reused across tests, so every counter and flag is reset here before the
        // worker threads start.
        if (currentSpeedInfo == null) {
            currentSpeedInfo = new SpeedInfo();
        }
        currentSpeedInfo.averageSpeed = 0L;
        currentSpeedInfo.currentSpeed = 0;
        currentSpeedInfo.previousSpeed = 0;
        currentSpeedInfo.totalBytes = 0;
        currentSpeedInfo.downloadedBytes = 0;
        currentSpeedInfo.readCount = 0;
        currentSpeedInfo.percent = 0;
        currentSpeedInfo.stopped = false;
        currentSpeedInfo.failed = false;
        currentSpeedInfo.sampleCount = 0;
        if (currentSpeedInfo.speedSamples != null) {
            currentSpeedInfo.speedSamples.clear();
        } else {
            currentSpeedInfo.speedSamples = new ArrayList<Long>();
        }
        currentSpeedInfo.maxSamples = SAMPLE_COUNT;

        /** 重置速度数值 */
        currentSpeedText.setText("0.00kb/s");
        averageSpeedText.setText("0.00kb/s");


        /** 重置图 */
        Animation rotateAnimation = new RotateAnimation(currentAngle, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setDuration(ROTATE_TO_ZERO);
        rotateAnimation.setFillAfter(true);
        needleView.startAnimation(rotateAnimation);
        currentAngle = 0.0F;

        // Chart size is read when the test starts, after layout: 31 x-steps for 30 samples and 12
        // y-steps, leaving one step empty at the top and bottom.
        chartWidth = chartContainer.getWidth();
        chartHeight = chartContainer.getHeight();

        xStep = chartWidth / 31.0;
        yStep = chartHeight / 12.0;

        prevX = 0.0F;
        prevY = 0.0F;
        currentX = 0.0F;
        currentY = 0.0F;
        chartContainer.removeAllViews();
        setStep(1);
        // Threads start only after SpeedInfo, the needle and the chart have been reset.
        new DownloadLinkThread(this).start();
        new SpeedSamplerThread(this).start();
    }

    void clearProgressDialog() {
        progressDialog = null;
    }

    private void showWarningDialog() {
        new AlertDialog.Builder(this).setTitle("温馨提示").setMessage("3G/2G测速消耗约小于0.3M的流量").setNegativeButton("取消", new DismissListener(this)).setPositiveButton("继续", new ConfirmDialogListener(this)).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_speed);

        titleView = (TextView) findViewById(R.id.title);
        currentSpeedText = (TextView) findViewById(R.id.download);
        averageSpeedText = (TextView) findViewById(R.id.upload);
        needleView = (ImageView) findViewById(R.id.needle);
        chartContainer = (RelativeLayout) findViewById(R.id.chart);
        slideContainer = (RelativeLayout) findViewById(R.id.slideContainer);
        levelImage = (ImageView) findViewById(R.id.levelImage);
        statusText = (TextView) findViewById(R.id.statusText);
        hintText = (TextView) findViewById(R.id.hintText);
        primaryTestButton = (Button) findViewById(R.id.primaryBtn);
        primaryTestButton.setOnClickListener(this);
        secondaryTestButton = (Button) findViewById(R.id.secondaryBtn);
        secondaryTestButton.setOnClickListener(this);
        shareButton = (Button) findViewById(R.id.shareBtn);
        shareButton.setOnClickListener(this);

        // Created before resetView, which posts MSG_RESET through it.
        handler = new UiHandler(this);
        resetView();
        // Slide-in moves the panel from one own width to the right into place, and slide-out moves
        // it one width to the left; fillAfter holds the end position.
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,

                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F);
        slideInAnimation.setDuration(SLIDE_IN);
        slideInAnimation.setFillAfter(true);
        slideOutAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, -1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F);
        slideOutAnimation.setDuration(SLIDE_IN);
        slideOutAnimation.setFillAfter(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        handler.sendEmptyMessage(MSG_RESET);
        MainActivity.switchTab("网络测速");
        // After a successful share, the finished result is cleared back to the idle screen.
        if (ShareActivity.shareSucceeded) {
            resetView();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.primaryBtn :
                handler.sendEmptyMessage(MSG_RESET);
                // On mobile data the click only shows the data-use dialog and returns, so no test
                // starts from this branch.
                if (getNetworkType().equals(NETWORK_2G_3G)) {
                    showWarningDialog();
                    return;
                }
                if (checkNetwork()) {
                    // All three buttons are disabled so a second test cannot start while one runs;
                    // showTestResult and showConnectFailed enable them again.
                    primaryTestButton.setEnabled(false);
                    secondaryTestButton.setEnabled(false);
                    shareButton.setEnabled(false);
                    startTest();
                }
                break;
            case R.id.secondaryBtn :
                // Same handling as primaryBtn.
                handler.sendEmptyMessage(MSG_RESET);
                if (getNetworkType().equals(NETWORK_2G_3G)) {
                    showWarningDialog();
                    return;
                }
                if (checkNetwork()) {
                    primaryTestButton.setEnabled(false);
                    secondaryTestButton.setEnabled(false);
                    shareButton.setEnabled(false);
                    startTest();
                }
                break;
            case R.id.shareBtn :
                // Sharing needs a finished test; the screenshot goes through a static field and
                // the rating texts through extras.
                if (currentStep == 100) {
                    ShareActivity.shareBitmap = Utils.captureScreen(this);
                    Intent intent = new Intent(this, ShareActivity.class);
                    intent.putExtra("percent", percentText);
                    intent.putExtra("speed", speedText);
                    intent.putExtra("type", speedLevelName);
                    startActivity(intent);
                } else{
                    Utils.showShortToast(this, "测试后才能分享！");
                }
                break;
        }
    }

    private final String DOWNLOADING_PAGE_URL = "http://download.example/xiazai.html";

    private final String HOMEPAGE_URL = "http://download.example/xiazai.html";

    /**
     * Chart geometry, set in startTest and read by refreshSpeedViews; prevX and prevY keep the
     * last plotted point.
     */
    private double chartWidth;
    double chartHeight;
    double xStep;
    double yStep;

    float prevX;
    float prevY;

    float currentX;
    float currentY;

}
