/*
 * Delayed task that shows an interstitial directly, without ShowCp's isInterstitialOn check.
 */
package com.mivilor.junqi;

class DelayedInterstitial implements Runnable {

	final MainActivity activity;
	
	DelayedInterstitial (MainActivity activity)
	{
		this.activity = activity;
	}
	
	public void run() {
		AdManager.showInterstitial();
	}
	
}
