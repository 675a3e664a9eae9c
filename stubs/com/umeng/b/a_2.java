/*
 * Plain stand-in for the analytics SDK's online config (no server): it serves the values kept in
 * the app's shared preferences "umeng_online_config".
 */
package com.umeng.b;

import android.content.Context;

public class a_2 {
	static final String PREFERENCES = "umeng_online_config";
	private static final a_2 instance = new a_2();

	public static a_2 a() {
		return instance;
	}

	/** Update: the kept values are served as they are. */
	public void a(Context context) {
	}

	/** The value of that key, or null. */
	public String a(Context context, String key) {
		if (key == null)
			return null;
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
	}
}
