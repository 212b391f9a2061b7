/*
 * Previews the static shareBitmap next to an editable post built from the speed, percent and type
 * extras, and posts both to Weibo. ShareClickListener saves the image and then authorizes or calls
 * share. share shows a progress dialog, copies the text into shareText and starts UploadThread,
 * which runs uploadPicture off the UI thread. UploadListener reports back as message 200 or 201
 * through uiHandler. Static fields carry the bitmap, text, token and outcome between these
 * classes.
 */
package cn.org.zaltezo.app.network_speed;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.org.zaltezo.MyActivity;
import cn.org.zaltezo.R;
import cn.org.zaltezo.Utils;
import cn.org.zaltezo.DeviceInfo;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.Weibo;
import com.weibo.sdk.android.api.StatusesAPI;

public class ShareActivity extends MyActivity {

	static final String TAG = ShareActivity.class.getName();
	public static Bitmap shareBitmap = null;
	public static String shareText = null;
	static Oauth2AccessToken accessToken;
	boolean imageSaved;
	/**
	 * Reset to false in onCreate; only ShareResultHandler sets it true, on message 200.
	 */
	public static Boolean shareSucceeded = false;
	/**
	 * Written by ShareClickListener. False means the SD card save failed, and it decides which
	 * failure toast is shown and where uploadPicture finds the image.
	 */
	static boolean saveSucceeded=true;

	/**
	 * 微博 Web 授权类，提供登陆等功能
	 */
	Weibo weibo;

	/**
	 * 分享图片的预览
	 */
	private ImageView previewView = null;

	/**
	 * 分享按钮
	 */
	Button shareButton = null;

	/**
	 * 关闭按钮
	 */
	private ImageView closeView = null;

	/**
	 * 微博内容输入框
	 */
	private EditText contentEdit = null;
	/**
	 * 转发的网速数据
	 */
	private String speed = "";
	private String percent = "";
	private String type = "";

	/**
	 * Toast text for message 201. Only UploadListener.onError sets it, so other failures show
	 * whatever it last held.
	 */
	String errorMessage="";
	
	ProgressDialog progressDialog=null;
	
	Handler uiHandler=null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_share);
		
		
		// Without the bitmap there is nothing to preview or save, and the preview height below
		// divides by its width, so the activity closes at once.
		if(shareBitmap==null){
			Utils.showShortToast(this, "数据被清除，请重新测试！");
			finish();
			return;
		}
		
		shareSucceeded=false;

		// 创建微博实例
		weibo = Weibo.getInstance("YOUR_WEIBO_APP_KEY",
				"http://www.sina.com");
		Intent intent = this.getIntent();
		speed = intent.getStringExtra("speed");
		percent = intent.getStringExtra("percent");
		type = intent.getStringExtra("type");

		// 分享图片预览
		previewView = (ImageView) findViewById(R.id.preview);
		// The preview is half the screen width less 20 scaled pixels, and its height keeps the
		// bitmap's aspect ratio. Example: a 720 px screen at density 2 gives 360 − 40 = 320 px; a
		// 600×400 bitmap then gives 320·400/600 = 213 px.
		int previewWidth = (int) ((DeviceInfo.screenWidth >> 1) - 20.0
				* DeviceInfo.scaledDensity);
		int previewHeight = previewWidth * shareBitmap.getHeight()
				/ shareBitmap.getWidth();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(previewWidth, previewHeight);
		previewView.setLayoutParams(params);
		if (shareBitmap != null) {
			BitmapDrawable drawable = new BitmapDrawable(shareBitmap);
			previewView.setBackgroundDrawable(drawable);
		}

		// 内容编辑框
		contentEdit = (EditText) findViewById(R.id.edt_content);
		contentEdit.setHint("请输入微博内容，不超过140个字！");
		contentEdit.setText("经过@示例账号 的鉴定，我当前的手机网速为"
				+ speed
				+ "，领先全国"
				+ percent
				+ "的用户。被评定为"
				+ type
				+ "...http://share.example/speed");

		// 透明关闭按钮响应事件，退出当前activity
		closeView = (ImageView) findViewById(R.id.transparent_close);
		closeView.setOnClickListener(new CloseClickListener(this));

		// 分享按钮
		shareButton = (Button) findViewById(R.id.btn_share);
		shareButton.setOnClickListener(new ShareClickListener(this));

		uiHandler=new ShareResultHandler(this);
	}

	/**
	 * 先开启线程上传SD卡上的图片，如果成功则在回调函数里根据返回的消息更新整个界面，失败则弹出Toast提示。
	 */
	public final void share(){
		// 显示进度对话框
		progressDialog = new ProgressDialog(this);// 第一个参数为当前Activity对象
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 进度条样式
		progressDialog.setTitle("正在发布微博");
		progressDialog.setMessage("请稍后…");
		progressDialog.show();

		// Read here on the UI thread because UploadThread passes the static shareText, not the
		// view.
		shareText = contentEdit.getText().toString();
		shareButton.setEnabled(false);
		
		new UploadThread(ShareActivity.this).start();
	}
	
	/**
	 * 执行上传图片。不要放在UI线程中，不要有太耗时的操作
	 * @param shareText
	 * @param imagePath
	 */
	public final void uploadPicture(String shareText,String imagePath){
		StatusesAPI api = new StatusesAPI(accessToken);
		String path;
		// The image name is resolved against the external storage root when it was saved there,
		// otherwise against the app's data directory, where ShareClickListener saved it instead.
		if(Utils.isSdCardMounted() && saveSucceeded)
			path=Environment.getExternalStorageDirectory().getAbsolutePath();
		else
			path="/data/data/"+DeviceInfo.packageName;
		// The image name is joined to the chosen directory, latitude and longitude are sent as
		// 0.0, and the result comes back through UploadListener.
		api.upload(shareText, path+"/"+imagePath, "0.0", "0.0",
				new UploadListener(ShareActivity.this));
	}
}
