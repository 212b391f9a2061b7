/*
 * Holds one recommendation as the server's JSON gives it; nothing here sets fields, and the tests
 * fill the list with Gson from keys such as title, type, url and imgs.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告服务器返回的一个推荐项。type：0 启动应用、1 截图页、2 网页、3 直接下载
 */
public final class ItemBean {

	private String title;

	private String desc;

	private String icon;

	private int type;

	private String url;

	private String pack;

	/**
	 * Starts as an empty list, so AdPopup can call isEmpty() and fall back to the icon for items
	 * that bring no images.
	 */
	private List<String> imgs = new ArrayList<String>();

	public final String getTitle() {
		return title;
	}

	public final String getDesc() {
		return desc;
	}

	public final String getIcon() {
		return icon;
	}

	public final int getType() {
		return type;
	}

	public final String getUrl() {
		return url;
	}

	public final String getPack() {
		// May be null; ItemLauncher then views the url instead.
		return pack;
	}

	public final List<String> getImgs() {
		return imgs;
	}

}
