/*
 * Plain stand-in for the ad SDK's banner (ad services are not rebuilt): an empty view.
 */
package com.adsmogo.adview;

import android.app.Activity;
import android.view.View;

public class AdsMogoLayout extends View {
	public AdsMogoLayout(Activity activity, String appKey) {
		super(activity);
	}
}
