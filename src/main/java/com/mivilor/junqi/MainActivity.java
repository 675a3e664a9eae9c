/*
 * Starts the game in a libGDX view inside a RelativeLayout, then sets up Umeng and ads. The online
 * config is loaded before either ad flag is read; the banner and interstitial are set up only when
 * enabled, and one interstitial is scheduled through a Handler that is cleared on destroy. Static
 * fields expose the activity and the game view.
 */
package com.mivilor.junqi;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalrevik.game.MainGame;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.surfaceview.v;

public class MainActivity extends AndroidApplication {
	public static v mViewCake;
	public static GLSurfaceView mViewGL;
	public static MainActivity mActivity;
	private Handler mHandler;

	/**
	 * Static entry point that shows an interstitial only while the config flag is on.
	 */
	public static void ShowCp() {
		if(AdManager.isInterstitialOn())
			AdManager.showInterstitial();	
	}
	
	public static Activity getContext() {
		return mActivity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    mActivity = this;
	    AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
	    View view = this.initializeForView(new MainGame(), config);
		// Exactly one of mViewGL and mViewCake is non-null afterwards, chosen by the view type
		// returned.
		if( view instanceof GLSurfaceView ) {
			mViewCake=null;
			mViewGL=(GLSurfaceView)view;
		} else {
			mViewGL=null;
			mViewCake=(v)view;
		}
		RelativeLayout layout = new RelativeLayout(this);
		layout.addView(view);
		setContentView(layout);
		
		AdManager.initUmeng(mActivity);
		
		// Must come before the flag checks below, since both flags start false.
		AdManager.loadOnlineConfig(mActivity);
		
		if(AdManager.isBannerEnabled())
			AdManager.showBanner(mActivity, "YOUR_ADSMOGO_APP_KEY", AdManager.POSITION_BOTTOM);
		
		if(AdManager.isInterstitialOn())
			AdManager.initInterstitial(mActivity, "YOUR_ADSMOGO_APP_KEY");
		
		mHandler = new Handler();
		
		// show an interstitial after 20 minutes
		mHandler.postDelayed(new DelayedInterstitial(this), 1200000L);
	}
	
	@Override
	public void onDestroy() {
	    // Clears the pending delayed interstitial so it cannot fire after the activity is
	    // destroyed.
	    mHandler.removeCallbacksAndMessages(null);
	    super.onDestroy();
	}
	

	@Override
	public void onPause() {
	    super.onPause();
	    com.umeng.a.b.a(this);
	}

	@Override
	public void onResume() {
	    super.onResume();
	    com.umeng.a.b.b(this);
	}
}
