/*
 * Static ad controller: it starts Umeng, reads an online config string into the bannerOn and
 * interstitialOn flags, and posts banner or interstitial setup to the UI thread. Callers must run
 * loadOnlineConfig before reading isBannerEnabled or isInterstitialOn, since both flags start
 * false. The banner layout is kept in a static field shared with AdBannerRunnable.
 */
package com.mivilor.junqi;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adsmogo.adview.AdsMogoLayout;
import com.adsmogo.interstitial.AdsMogoInterstitialManager;

public class AdManager {

	/**
	 * Only loadOnlineConfig writes these, and only ever to true, so once on they stay on for the
	 * process.
	 */
	private static boolean bannerOn = false, interstitialOn = false;
	
	static AdsMogoLayout adLayout;
	
	/**
	 * AdBannerRunnable compares only against POSITION_TOP, so any other value places the banner at
	 * the bottom.
	 */
	public static int POSITION_TOP = 1, POSITION_BOTTOM = 2;
	
	/**
	 * MainActivity calls this before loadOnlineConfig, which reads values through the same
	 * com.umeng.b.a_2.a() instance.
	 */
	public static void initUmeng(Activity activity)
	{
		com.umeng.update.c.a(activity);
		 
		com.umeng.b.a_2.a().a(activity);
	}
	
	/**
	 * runOnUiThread returns at once from a background thread, and runs the task immediately if
	 * already on the UI thread.
	 */
	public static void initInterstitial(Activity activity, String adKey)
	{
		activity.runOnUiThread(new InterstitialInitRunnable(adKey, activity));
	}

	
	public static void showBanner(Activity activity, String adKey, int position)
	{
		activity.runOnUiThread(new AdBannerRunnable(activity, adKey, position));
	}
	
	public static boolean isBannerEnabled()
	{
		return bannerOn;
	}
	
	// Online config entries are "name|value" pairs separated by "],"
	public static void loadOnlineConfig(Activity activity)
	{
		// Fallback chain: "all", then the key from com.umeng.a.a_2.b(activity), then "other", each
		// later key tried only when the previous value is null, empty or "off".
		String value = com.umeng.b.a_2.a().a(activity, "all");
        if(value == null || value.equals("") || value.equals("off"))
        {
        	value = com.umeng.b.a_2.a().a(activity, com.umeng.a.a_2.b(activity));      
        	if(value == null || value.equals("") || value.equals("off"))
        	{
        		value = com.umeng.b.a_2.a().a(activity, "other");
        	}
        }
        
        if(value != null && !value.equals(""))
        {
        	// A final value of exactly "off" is swapped for the LowVersion config rather than
        	// disabling ads outright.
        	if(!value.equals("off"))
        	{
        		// Entries split on "]," and then on "|", so "kg_hengfu|on],kg_chaping|off" gives
        		// entries "kg_hengfu|on" and "kg_chaping|off".
        		String[] strs = value.split("\\],");
        		// The loop keeps scanning the original entries after a swap, so another
        		// VersionName entry can trigger the LowVersion lookup again.
        		for(int i=0; i<strs.length; i++)
        		{
        			// If the VersionName entry holds a number above the installed versionCode, the
        			// whole config is replaced by the LowVersion one. For example, configured 12
        			// against installed 10 switches it, while 10 against 10 does not, nor does a
        			// value that is not a whole number, such as 1.2.
        			if(strs[i].contains("VersionName"))
        			{
        				String[] configStrs = strs[i].split("\\|");
                		if(configStrs.length > 1)
                		{
                			PackageManager pm = activity.getPackageManager();  
                	        PackageInfo pi = null;  
                	        try {  
                	            pi = pm.getPackageInfo(activity.getPackageName(), 0);  
                	        } catch (PackageManager.NameNotFoundException e) {  
                	            e.printStackTrace();  
                	        }
        					// installed version older than the configured one
        					try {
        						if(Integer.parseInt(configStrs[1]) > pi.versionCode)
        						{
        							value = com.umeng.b.a_2.a().a(activity, "LowVersion");
        						}
        					} catch (NumberFormatException e) {
        						e.printStackTrace();
        					}
                		} 
        			}
        		}
        	}
        	else
        	{
        		value = com.umeng.b.a_2.a().a(activity, "LowVersion");
        	}
        }
        
        // Second pass reads the chosen config; "contains" matches the key anywhere in the entry,
        // not only as the name before "|".
        if(value != null && !value.equals(""))
        {
        	String[] strs = value.split("\\],");
    		for(int i=0; i<strs.length; i++)
    		{
    			if(strs[i].contains("kg_hengfu"))
    			{
    				String[] configStrs = strs[i].split("\\|");
            		// Only the exact value "on" enables the banner: "kg_hengfu|on" sets it,
            		// "kg_hengfu|ON" or "kg_hengfu" alone leaves it false.
            		if(configStrs.length > 1 && configStrs[1].equals("on"))
            			bannerOn = true;
    			}
    			
    			if(strs[i].contains("kg_chaping"))
    			{
    				String[] configStrs = strs[i].split("\\|");
            		// Same rule as the banner key, for the interstitial flag.
            		if(configStrs.length > 1 && configStrs[1].equals("on"))
            			interstitialOn = true;
    			}
    			
    			if(strs[i].contains("kg_lunpan"))
    			{
    				String[] configStrs = strs[i].split("\\|");
            		if(configStrs.length > 1)
            			configStrs[1].equals("on");
    			}
    			
    			if(strs[i].contains("kg_tuiping"))
    			{
    				String[] configStrs = strs[i].split("\\|");
            		if(configStrs.length > 1)
            			configStrs[1].equals("on");
    			}
    			
    			if(strs[i].contains("kg_kaiping"))
    			{
    				String[] configStrs = strs[i].split("\\|");
            		if(configStrs.length > 1)
            			configStrs[1].equals("on");
    			}
    			
    			if(strs[i].contains("kg_jifenqiang"))
    			{
    				String[] configStrs = strs[i].split("\\|");
            		if(configStrs.length > 1)
            			configStrs[1].equals("on");
    			}
    			
    			if(strs[i].contains("kg_gengduo"))
    			{
    				String[] configStrs = strs[i].split("\\|");
            		if(configStrs.length > 1)
            			configStrs[1].equals("on");
    			}
    		}
        }
        else
        {
        	// no online config: turn ads on once a fixed time has passed
        	if(System.currentTimeMillis()/1000 > 1453019005)
        	{
        		bannerOn = true;
        		interstitialOn = true;
        	}
        }
	}

	public static boolean isInterstitialOn() {
		return interstitialOn;
	}
	
	/**
	 * Shows only when the manager reports a default interstitial, so a call before
	 * initInterstitial has done its work does nothing.
	 */
	public static void showInterstitial() {
		if(AdsMogoInterstitialManager.shareInstance().containDefaultInterstitia())
		{
			AdsMogoInterstitialManager.shareInstance().defaultInterstitialShow(true);
		}
	}

}
