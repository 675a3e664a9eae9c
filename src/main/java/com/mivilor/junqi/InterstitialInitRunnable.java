/*
 * Configures the AdsMogo interstitial manager on the UI thread: it sets the app key and init
 * activity, then initialises the default interstitial whose presence showInterstitial later
 * checks.
 */
package com.mivilor.junqi;

import android.app.Activity;

import com.adsmogo.interstitial.AdsMogoInterstitialManager;

class InterstitialInitRunnable implements Runnable {
	private final String appKey;
	private final Activity activity;
	
	InterstitialInitRunnable(String appKey, Activity activity)
	{
		this.appKey = appKey;
		this.activity = activity;
	}
	
	public void run() {
		AdsMogoInterstitialManager.setDefaultInitAppKey(appKey);
		AdsMogoInterstitialManager.setInitActivity(activity);
		AdsMogoInterstitialManager.shareInstance().initDefaultInterstitial();
	}

}
