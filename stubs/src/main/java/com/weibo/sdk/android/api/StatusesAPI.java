/*
 * Stand-in for the Weibo SDK (sign-in and posting service), which no registry serves.
 * upload reads the picture and answers with the status text and the bytes read; there is no
 * posting service behind it.
 */
package com.weibo.sdk.android.api;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import com.weibo.sdk.android.Oauth2AccessToken;
import com.weibo.sdk.android.net.RequestListener;

public class StatusesAPI {

	private final Oauth2AccessToken token;

	public StatusesAPI(Oauth2AccessToken token) {
		this.token = token;
	}

	/**
	 * Reports to the listener on the caller's thread before returning, whereas the real SDK sends
	 * the request from a background thread.
	 */
	public void upload(String content, String file, String lat, String lon, RequestListener listener) {
		long size = 0;
		try {
			FileInputStream in = new FileInputStream(new File(file));
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1)
				size += n;
			in.close();
		} catch (IOException e) {
			listener.onIOException(e);
			return;
		}
		listener.onComplete("{\"text\":\"" + content + "\",\"pic_bytes\":" + size + "}");
	}
}
