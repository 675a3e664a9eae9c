/*
 * Plain stand-in for the engine's Preferences, over the Android SharedPreferences of that name.
 */
package com.badlogic.gdx;

import android.content.SharedPreferences;

public class r {
	private final SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public r(SharedPreferences preferences) {
		this.preferences = preferences;
	}

	public boolean a(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	/** The value, or "" when absent. */
	public String a(String key) {
		return a(key, "");
	}

	public String a(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	/** Put; kept until flushed. */
	public void b(String key, String value) {
		if (editor == null)
			editor = preferences.edit();
		editor.putString(key, value);
	}

	/** Flush. */
	public void a() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}
}
