/*
 * Tests AdManager's banner and interstitial switches, read from the "umeng_online_config"
 * preferences. It also checks the banner view and interstitial set up at start, and the session
 * and delayed interstitial around pause and resume. The switches are static, so reflection turns
 * both off before the activity is built and before each config load; only what the code under test
 * sets is then seen. Time passes by idling Robolectric's main looper.
 */
package com.mivilor.junqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Gives a 480 x 854 dp screen at mdpi, so 480 x 854 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h854dp-mdpi")
public class AdManagerTest {
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void setUp() throws Exception {
		// Clears the switches before setup, so the first test sees only what this setup turned on.
		switchAdsOff();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	private static void switchAdsOff() throws Exception {
		for (String name : new String[] { "bannerOn", "interstitialOn" }) {
			Field flag = AdManager.class.getDeclaredField(name);
			flag.setAccessible(true);
			// A null target works because both fields are static.
			flag.setBoolean(null, false);
		}
	}

	/** Banner and interstitial switches after loading the given key/value pairs. */
	private String switches(String... config) throws Exception {
		// clear() drops earlier pairs, and commit() writes at once, so loadOnlineConfig reads only
		// these pairs; an odd count of arguments fails on config[i + 1].
		switchAdsOff();
		SharedPreferences.Editor editor = activity.getSharedPreferences("umeng_online_config",
				Context.MODE_PRIVATE).edit().clear();
		for (int i = 0; i < config.length; i += 2)
			editor.putString(config[i], config[i + 1]);
		editor.commit();
		AdManager.loadOnlineConfig(activity);
		// Gives, for example, "true,false" for banner on and interstitial off.
		return AdManager.isBannerEnabled() + "," + AdManager.isInterstitialOn();
	}

	private void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	@Test
	public void withoutConfigAfterTheFixedDateBannerAndInterstitialAreOn() {
		assertTrue(AdManager.isBannerEnabled() && AdManager.isInterstitialOn());
		ViewGroup content = activity.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdsMogoLayout);
		assertTrue(AdsMogoInterstitialManager.shareInstance().containDefaultInterstitia());
	}

	@Test
	public void onlineConfigRules() throws Exception {
		// "all" holds entries joined by "],", each key|value: kg_hengfu sets the banner and
		// kg_chaping the interstitial.
		assertEquals("true,false", switches("all", "kg_hengfu|on],kg_chaping|off"));
		// When "all" is "off", the lookup falls to "default", then "other", then "LowVersion", as
		// the next lines show.
		assertEquals("false,true", switches("all", "off", "default", "kg_chaping|on"));
		assertEquals("true,false", switches("all", "off", "default", "off", "other", "kg_hengfu|on"));
		assertEquals("false,true", switches("all", "off", "default", "off", "other", "off",
				"LowVersion", "kg_chaping|on"));
		// With VersionName 12 the "LowVersion" entry is used, while with 10 the "all" entries
		// stay.
		assertEquals("false,true", switches("all", "VersionName|12],kg_hengfu|on",
				"LowVersion", "kg_chaping|on"));
		assertEquals("true,false", switches("all", "VersionName|10],kg_hengfu|on",
				"LowVersion", "kg_chaping|on"));
		// a version name that is no whole number, and entries without a value, switch nothing
		assertEquals("true,false", switches("all", "VersionName|1.2],kg_hengfu|on",
				"LowVersion", "kg_chaping|on"));
		assertEquals("false,true", switches("all", "VersionName|],kg_hengfu],kg_chaping|on"));
	}

	@Test
	public void winOrLossShowsNoInterstitialWhenItIsOff() throws Exception {
		// Turns the interstitial off, so ShowCp opens no dialog.
		switches("all", "kg_chaping|off");
		MainActivity.ShowCp();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void sessionFollowsPauseAndResumeAndTheInterstitialComesAfterTwentyMinutes() {
		// The session field holds the activity while resumed and is null while paused.
		assertSame(activity, com.umeng.a.b.session);
		controller.pause();
		assertNull(com.umeng.a.b.session);
		idle(Duration.ofMinutes(19));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		idle(Duration.ofMinutes(1));
		assertEquals("Ad", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		controller.resume();
		assertSame(activity, com.umeng.a.b.session);
	}
}
