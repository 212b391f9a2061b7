/*
 * Shows app recommendation pages in a WebView behind three tabs. A tab click checks the network,
 * highlights that tab and loads its page. onResume loads the first tab's page until some page has
 * finished loading. RecommendWebViewClient sets pageLoaded and closes the loading dialog when a
 * load ends, and RecommendDownloadListener hands store downloads to ApkDownloader.
 */
package cn.org.zaltezo.monitor.app_recommend;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import cn.org.zaltezo.MainActivity;
import cn.org.zaltezo.MyActivity;
import cn.org.zaltezo.R;
import cn.org.zaltezo.Utils;

//应用推荐界面
public class AppRecommendActivity extends MyActivity implements View.OnClickListener {
	public static final String TAG = AppRecommendActivity.class.getName();
    private WebView webView;
    private TextView tabEditor = null;
    private TextView tabFeatured = null;
    private TextView tabInstall = null;
    /**
     * Set by RecommendWebViewClient.onPageFinished and cleared before each tab load; false means
     * the shown tab's page still needs loading.
     */
    boolean pageLoaded = false;
    private ProgressDialog loadingDialog = null;
    /**
     * 0, 1 and 2 stand for the editor, featured and install tabs; it starts at 0 to match the
     * editor page onResume loads first.
     */
    private int currentTab = 0;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_recommend);

        tabEditor = (TextView) findViewById(R.id.tab_editor);
		tabFeatured = (TextView) findViewById(R.id.tab_featured);
		tabInstall = (TextView) findViewById(R.id.tab_install);
		tabEditor.setOnClickListener(this);
		tabFeatured.setOnClickListener(this);
		tabInstall.setOnClickListener(this);

        webView = (WebView) findViewById(R.id.apprecommend_webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setWebViewClient(new RecommendWebViewClient(this));
        // 设置下载绑定事件
        webView.setDownloadListener(new RecommendDownloadListener(this));

	}
    //加载页面 自动对话框
	private void loadPage(String url) {
		// The dialog of a load still pending is closed before the new one is shown.
		dismissLoading();
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		loadingDialog.setMessage("加载中…");
		loadingDialog.show();
		webView.loadUrl(url);
	}

	/**
	 * Called from loadPage and from RecommendWebViewClient's load callbacks; clearing the field
	 * makes a second call do nothing.
	 */
	public final void dismissLoading() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}
	//切换至不同的栏目按钮
	public void onClick(View view) {

		switch (view.getId()) {
		case R.id.tab_editor:
			//判断网络类型，由工具类来提供。
			if (Utils.getNetworkType(this).equals("")) {
				Utils.showShortToast(this, "请打开网络后重试！");
				break;
			}
			tabEditor.setBackgroundResource(R.drawable.tab_left_selected);
			tabFeatured.setBackgroundResource(R.drawable.tab_middle_normal);
			tabInstall.setBackgroundResource(R.drawable.tab_right_normal);
			// Reloads only on a switch from another tab or when the last load has not finished;
			// for example on tab 0 with pageLoaded true, tapping the editor tab loads nothing.
			if (currentTab != 0 || !pageLoaded) {
				pageLoaded = false;
				loadPage("http://app.store.example/bianji.htm");
			}
			currentTab = 0;
			break;
		case R.id.tab_featured:
			if (Utils.getNetworkType(this).equals("")) {
				Utils.showShortToast(this, "请打开网络后重试！");
				break;
			}
			tabEditor.setBackgroundResource(R.drawable.tab_left_normal);
			tabFeatured.setBackgroundResource(R.drawable.tab_middle_selected);
			tabInstall.setBackgroundResource(R.drawable.tab_right_normal);
			if (currentTab != 1 || !pageLoaded) {
				pageLoaded = false;
				loadPage("http://app.store.example/jingpin.htm");
			}
			currentTab = 1;
			break;
		case R.id.tab_install:
			if (Utils.getNetworkType(this).equals("")) {
				Utils.showShortToast(this, "请打开网络后重试！");
				break;
			}
			tabEditor.setBackgroundResource(R.drawable.tab_left_normal);
			tabFeatured.setBackgroundResource(R.drawable.tab_middle_normal);
			tabInstall.setBackgroundResource(R.drawable.tab_right_selected);
			if (currentTab != 2 || !pageLoaded) {
				pageLoaded = false;
				loadPage("http://app.store.example/zhuangji.htm");
			}
			currentTab = 2;
			break;
		}
	}

    //当界面uo显示时，默认加载编辑推荐
	protected void onResume() {
		super.onResume();
		//设置当前位置为“应用推荐”
		MainActivity.switchTab("应用推荐");
		// Loads only while no page has finished, so returning to the screen keeps the page already
		// shown; the tab highlight is not touched here.
		if (!pageLoaded) {
			if (Utils.getNetworkType(this).equals("")) {
				Utils.showShortToast(this, "请打开网络后重试！");
			} else {
				loadPage("http://app.store.example/bianji.htm");
			}
		}
	}

}
