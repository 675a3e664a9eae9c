package app.store;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceState {

	private final Context context;

	public DeviceState(final Context context) {
		this.context = context;
	}

	/**
	 * The pending record may be sent while the device is connected.
	 */
	public boolean isConnected() {
		final NetworkInfo ni = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}

	/**
	 * The last known network location; throws SecurityException without the location permission.
	 */
	public static LocationInfo lastLocation(final Context context) {
		final LocationInfo info = new LocationInfo();
		final Location loc = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (loc != null) {
			info.latitude = loc.getLatitude();
			info.longitude = loc.getLongitude();
			info.time = loc.getTime();
		}
		return info;
	}

}
