/*
 * Plain stand-in for the analytics SDK's update check: there is no update server here.
 */
package com.umeng.update;

import android.content.Context;

public class c {
	public static void a(Context context) {
	}
}
