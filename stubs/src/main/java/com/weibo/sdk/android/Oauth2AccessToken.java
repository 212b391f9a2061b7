/*
 * Stand-in for the Weibo SDK (sign-in and posting service), which no registry serves.
 * The access token with its expiry, as the app stores and checks it.
 */
package com.weibo.sdk.android;

public class Oauth2AccessToken {

	private String token = "";

	private long expiresTime = 0;

	public Oauth2AccessToken() {
	}

	/** expiresIn is the token's lifetime in seconds, counted from now. */
	public Oauth2AccessToken(String token, String expiresIn) {
		setToken(token);
		if (expiresIn != null && !expiresIn.equals("") && !expiresIn.equals("0"))
			setExpiresTime(System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000);
	}

	public boolean isSessionValid() {
		return token != null && !token.equals("") && expiresTime != 0
				&& System.currentTimeMillis() < expiresTime;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getExpiresTime() {
		return expiresTime;
	}

	public void setExpiresTime(long expiresTime) {
		this.expiresTime = expiresTime;
	}
}
