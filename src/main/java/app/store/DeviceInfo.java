/*
 * Static reads of app and device facts, each answered by one Android service or system property at
 * call time, with nothing cached. The version methods throw PackageManager.NameNotFoundException
 * when the package lookup fails. getDeviceIdMd5 chains DeviceId.get into Utils.md5. getNetwork and
 * getSim pack two values into a String array.
 */
package app.store;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Device facts, read through the Android APIs.
 */
public class DeviceInfo {

	/**
	 * The version code, as a string.
	 */
	public static String getVersionCode(final Context context) throws PackageManager.NameNotFoundException {
		// PackageInfo.versionCode is an int, so String.valueOf turns, for example, 42 into "42".
		return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
	}

	public static String getVersionName(final Context context) throws PackageManager.NameNotFoundException {
		return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
	}

	public static String getPackageName(final Context context) {
		return context.getPackageName();
	}

	/**
	 * The app's label.
	 */
	public static String getLabel(final Context context) {
		return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
	}

	/**
	 * The CPU's primary ABI.
	 */
	public static String getCpuAbi() {
		// Build.SUPPORTED_ABIS lists the ABIs in order of preference, so index 0 is the preferred
		// one.
		return Build.SUPPORTED_ABIS[0];
	}

	public static String getDeviceId(final Context context) {
		return DeviceId.get(context);
	}

	public static String getDeviceIdMd5(final Context context) {
		// Needs a non-null device id, because Utils.md5 calls getBytes on its argument.
		// DeviceId.get returns null when ANDROID_ID is absent.
		return Utils.md5(getDeviceId(context));
	}

	public static String getMacAddress(final Context context) {
		return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
	}

	/**
	 * {width, height} in pixels.
	 */
	public static int[] getResolution(final Context context) {
		final DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// The order is width then height. Resolution's constructor takes height first, so a caller
		// must swap the two when building one.
		return new int[] { dm.widthPixels, dm.heightPixels };
	}

	/**
	 * {"Wi-Fi", ""}, {"2G/3G", subtype name} or {"Unknown", ""} for the active connected network.
	 */
	public static String[] getNetwork(final Context context) {
		// These defaults stand when there is no active network, when it is not connected, or when
		// its type is neither Wi-Fi nor mobile.
		final String[] result = { "Unknown", "" };
		final NetworkInfo ni = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (ni != null && ni.isConnected()) {
			if (ni.getType() == ConnectivityManager.TYPE_WIFI) {
				result[0] = "Wi-Fi";
			} else if (ni.getType() == ConnectivityManager.TYPE_MOBILE) {
				result[0] = "2G/3G";
				// Only the mobile case fills the second slot; Wi-Fi leaves it as "".
				result[1] = ni.getSubtypeName();
			}
		}
		return result;
	}

	private static TelephonyManager phone(final Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * The network operator's name.
	 */
	public static String getCarrier(final Context context) {
		return phone(context).getNetworkOperatorName();
	}

	/**
	 * {SIM country ISO, SIM operator MCC+MNC}.
	 */
	public static String[] getSim(final Context context) {
		final TelephonyManager tm = phone(context);
		// Both values come from the same TelephonyManager.
		return new String[] { tm.getSimCountryIso(), tm.getSimOperator() };
	}

	/**
	 * Whether the device is roaming.
	 */
	public static boolean isRoaming(final Context context) {
		return phone(context).isNetworkRoaming();
	}

}
