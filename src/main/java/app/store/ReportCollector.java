/*
 * Gathers report payloads for a sender. App, system and network details are built on first request
 * and cached for the collector's lifetime, while imprint, profile, location, locale and extras are
 * read fresh on each flush. Callers queue ReportTasks and set a single PendingRecord. Once a
 * device id exists, flush sends that record if the device is connected, runs and clears the queued
 * tasks, then sends eight payloads in a fixed order.
 */
package app.store;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReportCollector {

	/**
	 * Raw list; flush casts every element to ReportTask.
	 */
	private List pendingTasks;
	/**
	 * A later setPendingRecord overwrites a record that was never sent.
	 */
	private PendingRecord pendingRecord = null;
	private Context context;
	/**
	 * Null until getAppInfo first runs; the fill methods assume their getter has just created the
	 * object.
	 */
	private AppInfo appInfo = null;
	private SystemInfo systemInfo = null;
	private ConnectionInfo networkInfo = null;

	public ReportCollector(final Context context) {
		pendingTasks = new ArrayList();

		this.context = context;
	}

	private void fillAppInfo(final Context context) {

		// The first exception stops filling, so later fields stay unset. For example, a
		// non-numeric DeviceInfo.getVersionCode result throws NumberFormatException at the
		// parseInt below.
		try {
			appInfo.setKey(com.umeng.a.a_2.a(context));
			appInfo.setChannel(com.umeng.a.a_2.b(context));
			// Wrapper type and version are set only when both are non-null.
			if (com.umeng.a.a_2.a_3 != null && com.umeng.a.a_2.b != null) {

				appInfo.setWrapperType(com.umeng.a.a_2.a_3);
				appInfo.setWrapperVersion(com.umeng.a.a_2.b);
			}
			appInfo.setPackageName(DeviceInfo.getPackageName(context));
			appInfo.setSdkType(SdkType.ANDROID);
			appInfo.setSdkVersion("5.6.3");
			appInfo.setVersionName(DeviceInfo.getVersionName(context));
			appInfo.setVersionCode(Integer.parseInt(DeviceInfo.getVersionCode(context)));

			appInfo.setLabel(DeviceInfo.getLabel(context));
			appInfo.setVerticalType(com.umeng.a.a_2.c);
			appInfo.setDebug(com.umeng.a.a_2.a());

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private void fillSystemInfo(final Context context) {

		try {

			systemInfo.setCpu(DeviceInfo.getCpuAbi());

			systemInfo.setDeviceId(DeviceInfo.getDeviceId(context));
			systemInfo.setDeviceIdMd5(DeviceInfo.getDeviceIdMd5(context));
			systemInfo.setMac(DeviceInfo.getMacAddress(context));
			systemInfo.setModel(Build.MODEL);

			systemInfo.setOs("Android");
			systemInfo.setOsVersion(Build.VERSION.RELEASE);

			// The two array elements reach the Resolution constructor in reverse order, second
			// element first.
			final int display[] = DeviceInfo.getResolution(context);
			if (display != null) {
				systemInfo.setResolution(new Resolution(display[1], display[0]));
			}

			if (com.umeng.a.a_2.e != null && com.umeng.a.a_2.d != null) {

			}
			systemInfo.setBoard(Build.BOARD);
			systemInfo.setBrand(Build.BRAND);
			systemInfo.setBuildTime(Build.TIME);
			systemInfo.setManufacturer(Build.MANUFACTURER);
			systemInfo.setBuildId(Build.ID);
			systemInfo.setDevice(Build.DEVICE);

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private void fillNetworkInfo(final Context context) {
		try {

			final String network[] = DeviceInfo.getNetwork(context);
			// Any label other than the two matched strings maps to unknown access; an empty
			// subtype is left unset.
			if ("Wi-Fi".equals(network[0])) {
				networkInfo.setAccess(AccessType.ACCESS_TYPE_WIFI);
			} else if ("2G/3G".equals(network[0])) {
				networkInfo.setAccess(AccessType.ACCESS_TYPE_2G_3G);
			} else {
				networkInfo.setAccess(AccessType.ACCESS_TYPE_UNKNOWN);
			}
			if (!"".equals(network[1])) {
				networkInfo.setSubtype(network[1]);
			}

			networkInfo.setCarrier(DeviceInfo.getCarrier(context));

			final String sim[] = DeviceInfo.getSim(context);
			networkInfo.setSimCountry(sim[0]);
			networkInfo.setSimOperator(sim[1]);

			networkInfo.setRoaming(DeviceInfo.isRoaming(context));

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The pending record, when present, counts as one extra item.
	 */
	public synchronized int pendingCount() {
		int count = pendingTasks.size();
		if (pendingRecord != null) {
			count += 1;
		}
		return count;
	}

	/**
	 * Nothing is sent and nothing is dropped until DeviceId.get returns a device id.
	 */
	public void flush(final ReportSender sender) {
		// check device id

		final String deviceId = DeviceId.get(context);
		if (deviceId != null) {
			// flush pending record
			synchronized (this) {
				if (pendingRecord != null) {
					// While disconnected, the record is kept for a later flush, but queued tasks
					// still run and are cleared.
					if (new DeviceState(context).isConnected()) {
						sender.send(pendingRecord);
						pendingRecord = null;
					}
				}

				for (final Iterator i = pendingTasks.iterator(); i.hasNext();) {
					final ReportTask task = (ReportTask) i.next();
					task.run(sender, deviceId);
				}
				// Clearing happens only after every task returns, so an exception from a task
				// leaves the whole list to run again on the next flush.
				pendingTasks.clear();
			}
			// These sends happen outside the lock, and the payloads may be null: getConfig,
			// getProfile and getLocale can each return null.
			sender.send(getAppInfo());
			sender.send(getSystemInfo());
			sender.send(getNetworkInfo());
			sender.send(getLocationInfo());
			sender.send(getConfig());
			sender.send(getProfile());
			sender.send(getLocale());

			sender.send(getExtras());
		}

	}

	public synchronized void addTask(final ReportTask task) {
		pendingTasks.add(task);
	}

	public synchronized void setPendingRecord(final PendingRecord record) {
		pendingRecord = record;
	}

	/**
	 * The first call fills the object, and a failure partway still caches the partly filled
	 * object; filling is never retried.
	 */
	public synchronized AppInfo getAppInfo() {
		if (appInfo == null) {
			appInfo = new AppInfo();
			fillAppInfo(context);
		}
		return appInfo;
	}

	public synchronized SystemInfo getSystemInfo() {
		if (systemInfo == null) {
			systemInfo = new SystemInfo();
			fillSystemInfo(context);
		}
		return systemInfo;
	}

	public synchronized ConnectionInfo getNetworkInfo() {
		if (networkInfo == null) {
			networkInfo = new ConnectionInfo();
			fillNetworkInfo(context);
		}
		return networkInfo;
	}

	/**
	 * Null when no imprint has been loaded or accepted, or when the lookup throws.
	 */
	public Imprint getConfig() {
		Imprint config = null;
		try {
			config = ImprintStore.getInstance(context).getCurrent();
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return config;
	}

	public UserProfile getProfile() {
		UserProfile profile = null;
		try {
			profile = ProfileStore.getInstance(context).getProfile();
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return profile;
	}

	/**
	 * A failed lookup yields an empty LocationInfo rather than null.
	 */
	public LocationInfo getLocationInfo() {

		LocationInfo location = null;

		try {

			location = DeviceState.lastLocation(context);

		} catch (final Exception e) {
			e.printStackTrace();
			location = new LocationInfo();
		}

		return location;
	}

	public Map getExtras() {
		return Extras.of(context).getAll();
	}

	/**
	 * Null unless the lookup returns an array whose first two elements are both non-empty.
	 */
	public DeviceLocale getLocale() {
		DeviceLocale locale = null;
		final String loc[] = com.umeng.a.t.a(context);
		if (loc != null && !TextUtils.isEmpty(loc[0]) && !TextUtils.isEmpty(loc[1])) {
			locale = new DeviceLocale(loc[0], loc[1]);
		}
		return locale;
	}

}
