/*
 * Plain stand-in for the analytics SDK's session calls: it keeps which context is in a session.
 */
package com.umeng.a;

import android.content.Context;

public class b {
	public static Context session;

	/** On pause: the session ends. */
	public static void a(Context context) {
		session = null;
	}

	/** On resume: the session starts. */
	public static void b(Context context) {
		session = context;
	}
}
