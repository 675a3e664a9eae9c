package app.store;

import android.content.Context;
import android.provider.Settings;

public class DeviceId {

	/**
	 * The device id: Settings.Secure.ANDROID_ID, null when absent.
	 */
	public static String get(final Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

}
