/*
 * Plain stand-in for the ad SDK's interstitial manager (ad services are not rebuilt): once set up
 * it holds an interstitial, and showing it opens a plain Android dialog in place of the ad.
 */
package com.adsmogo.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

public class AdsMogoInterstitialManager {
	private static String appKey;
	private static Activity activity;
	private static AdsMogoInterstitialManager instance;
	private boolean ready;

	public static void setDefaultInitAppKey(String key) {
		appKey = key;
	}

	public static void setInitActivity(Activity initActivity) {
		activity = initActivity;
	}

	public static synchronized AdsMogoInterstitialManager shareInstance() {
		if (instance == null)
			instance = new AdsMogoInterstitialManager();
		return instance;
	}

	public void initDefaultInterstitial() {
		ready = appKey != null && activity != null;
	}

	public boolean containDefaultInterstitia() {
		return ready;
	}

	/** Shows the stand-in ad on the activity's UI thread. */
	public void defaultInterstitialShow(boolean animated) {
		final Activity shown = activity;
		shown.runOnUiThread(new Runnable() {
			public void run() {
				new AlertDialog.Builder(shown).setTitle("Ad").setMessage("Interstitial")
						.setPositiveButton("Close", null).show();
			}
		});
	}
}
