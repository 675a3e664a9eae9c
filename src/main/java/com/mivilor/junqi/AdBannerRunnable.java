/*
 * Builds an AdsMogo banner layout and stores it in AdManager's shared static field. It then adds
 * the banner to the activity's content view, centred horizontally at the top or bottom; AdManager
 * posts it to the UI thread because it creates and attaches views.
 */
package com.mivilor.junqi;

import android.app.Activity;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.adsmogo.adview.AdsMogoLayout;

class AdBannerRunnable implements Runnable {
	private final int position;
	private final String adKey;
	private final Activity activity;
	
	AdBannerRunnable(Activity activity, String adKey, int position)
	{
		this.activity = activity;
		this.adKey = adKey;
		this.position = position;
	}
	
	public void run() {
		AdManager.adLayout = new AdsMogoLayout(activity, adKey);
		
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		 
	    // Only POSITION_TOP puts the banner at the top; POSITION_BOTTOM or any unknown value puts
	    // it at the bottom.
	    if(position == AdManager.POSITION_TOP)
			layoutParams.gravity=Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		else
			layoutParams.gravity=Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		
		activity.addContentView(AdManager.adLayout, layoutParams);
	}

}
