package app.store;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds queued tasks and at most one pending record. App, system and network info are each built
 * once per instance.
 */
public class ReportCollector {

	private List pendingTasks;
	private m pendingRecord = null;
	private Context context;
	private aa appInfo = null;
	private av systemInfo = null;
	private dw networkInfo = null;

	public ReportCollector(final Context context) {
		pendingTasks = new ArrayList();

		this.context = context;
	}

	private void fillAppInfo(final Context context) {

		// The first exception stops filling, so later fields stay unset. For example, a
		// non-numeric gf.a result throws NumberFormatException at the parseInt below.
		try {
			appInfo.a(com.umeng.a.a_2.a(context));
			appInfo.e(com.umeng.a.a_2.b(context));
			// Both values must be non-null before either is copied.
			if (com.umeng.a.a_2.a_3 != null && com.umeng.a.a_2.b != null) {

				appInfo.f(com.umeng.a.a_2.a_3);
				appInfo.g(com.umeng.a.a_2.b);
			}
			appInfo.c(gf.o(context));
			appInfo.a(fb.ANDROID);
			appInfo.d("5.6.3");
			appInfo.b(gf.b(context));
			appInfo.a(Integer.parseInt(gf.a(context)));

			appInfo.h(gf.p(context));
			appInfo.b(com.umeng.a.a_2.c);
			appInfo.d(com.umeng.a.a_2.a());

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private void fillSystemInfo(final Context context) {

		try {

			systemInfo.e(gf.a());

			systemInfo.a(gf.c(context));
			systemInfo.b(gf.d(context));
			systemInfo.c(gf.k(context));
			systemInfo.d(Build.MODEL);

			systemInfo.f("Android");
			systemInfo.g(Build.VERSION.RELEASE);

			final int display[] = gf.l(context);
			if (display != null) {
				// The second display value is passed first.
				systemInfo.a(new en(display[1], display[0]));
			}

			if (com.umeng.a.a_2.e != null && com.umeng.a.a_2.d != null) {

			}
			systemInfo.h(Build.BOARD);
			systemInfo.i(Build.BRAND);
			systemInfo.a(Build.TIME);
			systemInfo.j(Build.MANUFACTURER);
			systemInfo.k(Build.ID);
			systemInfo.l(Build.DEVICE);

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	private void fillNetworkInfo(final Context context) {
		try {

			final String network[] = gf.e(context);
			// Only "Wi-Fi" and "2G/3G" are recognised; anything else counts as unknown.
			if ("Wi-Fi".equals(network[0])) {
				networkInfo.a(l.ACCESS_TYPE_WIFI);
			} else if ("2G/3G".equals(network[0])) {
				networkInfo.a(l.ACCESS_TYPE_2G_3G);
			} else {
				networkInfo.a(l.ACCESS_TYPE_UNKNOWN);
			}
			// An empty second value leaves that field unset.
			if (!"".equals(network[1])) {
				networkInfo.d(network[1]);
			}

			networkInfo.c(gf.m(context));

			final String sim[] = gf.i(context);
			networkInfo.b(sim[0]);
			networkInfo.a(sim[1]);

			networkInfo.a(gf.h(context));

		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

	public synchronized int pendingCount() {
		int count = pendingTasks.size();
		// The pending record counts as one item.
		if (pendingRecord != null) {
			count += 1;
		}
		return count;
	}

	/**
	 * Nothing is sent and nothing is dropped until jd.e returns a device id.
	 */
	public void flush(final fq sender) {
		// check device id

		final String deviceId = jd.e(context);
		if (deviceId != null) {
			// flush pending record
			synchronized (this) {
				if (pendingRecord != null) {
					// The record is kept for a later flush when this check fails.
					if (new b(context).a()) {
						sender.a(pendingRecord);
						pendingRecord = null;
					}
				}

				// Tasks run under the lock, then the list is cleared, so an addTask from another
				// thread waits until the flush is done.
				for (final Iterator i = pendingTasks.iterator(); i.hasNext();) {
					final iu task = (iu) i.next();
					task.a(sender, deviceId);
				}
				pendingTasks.clear();
			}
			// Info objects are sent outside the lock.
			sender.a(getAppInfo());
			sender.a(getSystemInfo());
			sender.a(getNetworkInfo());
			sender.a(getLocationInfo());
			sender.a(getConfig());
			sender.a(getProfile());
			sender.a(getLocale());

			sender.a(getExtras());
		}

	}

	public synchronized void addTask(final iu task) {
		pendingTasks.add(task);
	}

	public synchronized void setPendingRecord(final m record) {
		pendingRecord = record;
	}

	/**
	 * If filling failed partway, the partly filled object is still cached and reused.
	 */
	public synchronized aa getAppInfo() {
		if (appInfo == null) {
			appInfo = new aa();
			fillAppInfo(context);
		}
		return appInfo;
	}

	public synchronized av getSystemInfo() {
		if (systemInfo == null) {
			systemInfo = new av();
			fillSystemInfo(context);
		}
		return systemInfo;
	}

	public synchronized dw getNetworkInfo() {
		if (networkInfo == null) {
			networkInfo = new dw();
			fillNetworkInfo(context);
		}
		return networkInfo;
	}

	public cn getConfig() {
		cn config = null;
		try {
			config = ImprintStore.getInstance(context).getCurrent();
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return config;
	}

	public cg getProfile() {
		cg profile = null;
		try {
			profile = ho.a(context).b();
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return profile;
	}

	/**
	 * A failed lookup yields an empty ah rather than null.
	 */
	public ah getLocationInfo() {

		ah location = null;

		try {

			location = b.a(context);

		} catch (final Exception e) {
			e.printStackTrace();
			location = new ah();
		}

		return location;
	}

	public Map getExtras() {
		return i.a(context).c();
	}

	public t getLocale() {
		t locale = null;
		final String loc[] = com.umeng.a.t.a(context);
		// The result is null unless both parts are non-empty.
		if (loc != null && !TextUtils.isEmpty(loc[0]) && !TextUtils.isEmpty(loc[1])) {
			locale = new t(loc[0], loc[1]);
		}
		return locale;
	}

}
