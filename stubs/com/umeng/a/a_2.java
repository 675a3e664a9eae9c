// A plain stand-in for the analytics SDK's config class: the app key and channel from the
// manifest's meta-data, and the settings the app may give it (none are set here).
package com.umeng.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class a_2 {

	/** Wrapper type and version, e.g. of a game engine; null when not set. */
	public static String a_3;
	public static String b;
	/** Vertical type: 0 app, 1 game. */
	public static int c;
	/** GPU vendor and renderer; null when not set. */
	public static String d;
	public static String e;

	private static boolean debug;

	public static String a(final Context context) {
		return metaData(context, "UMENG_APPKEY");
	}

	public static String b(final Context context) {
		return metaData(context, "UMENG_CHANNEL");
	}

	/**
	 * Whether debug logging is on.
	 */
	public static boolean a() {
		return debug;
	}

	private static String metaData(final Context context, final String key) {
		try {
			final Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			return meta == null ? null : meta.getString(key);
		} catch (final PackageManager.NameNotFoundException e) {
			return null;
		}
	}

}
