/*
 * Robolectric tests of ReportCollector.flush. Two queued tasks plus a pending record make three
 * pending items. With a device id and a network, flush runs each task with that id and sends the
 * record and then the device parts through a sender that logs them in order. Without a device id
 * nothing is sent or run. Offline, only the record waits.
 */
package app.store;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class ReportCollectorTest {

	private Context context;
	private ReportCollector collector;
	private final Sender sender = new Sender();
	private final PendingRecord record = new PendingRecord();
	private final List<String> ids = new ArrayList<String>();

	/**
	 * Logs every part in call order, so the tests can check positions by index.
	 */
	static class Sender implements ReportSender {
		final List<Object> got = new ArrayList<Object>();
		public void send(final PendingRecord o) { got.add(o); }
		public void send(final AppInfo o) { got.add(o); }
		public void send(final SystemInfo o) { got.add(o); }
		public void send(final ConnectionInfo o) { got.add(o); }
		public void send(final LocationInfo o) { got.add(o); }
		public void send(final Imprint o) { got.add(o); }
		public void send(final UserProfile o) { got.add(o); }
		public void send(final DeviceLocale o) { got.add(o); }
		public void send(final Map o) { got.add(o); }
	}

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		collector = new ReportCollector(context);
		// Each task checks that it got the sender passed to flush, and logs the device id it was
		// given.
		for (int n = 0; n < 2; n++) {
			collector.addTask(new ReportTask() {
				public void run(final ReportSender s, final String deviceId) {
					assertSame(sender, s);
					ids.add(deviceId);
				}
			});
		}
		collector.setPendingRecord(record);
	}

	private void network(final int type) {
		// A negative type means no active network; any other type installs a connected NetworkInfo
		// in the shadow ConnectivityManager.
		final NetworkInfo ni = type < 0 ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ni);
	}

	private void deviceId(final String id) {
		// Passing null lets nothingIsSentWithoutDeviceId run flush with no device id.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, id);
	}

	@Test
	public void flushSendsRecordTasksAndDeviceInfo() {
		// Two tasks plus the record make 3.
		assertEquals(3, collector.pendingCount());
		deviceId("dev1");
		network(ConnectivityManager.TYPE_WIFI);
		collector.flush(sender);

		// Every item that was sent leaves the queue.
		assertEquals(0, collector.pendingCount());
		assertEquals("[dev1, dev1]", ids.toString());
		final List<Object> got = sender.got;
		// One record plus 8 other parts make 9.
		assertEquals(9, got.size());
		assertSame(record, got.get(0));
		final AppInfo app = (AppInfo) got.get(1);
		assertEquals(context.getPackageName(), app.packageName);
		assertEquals(SdkType.ANDROID, app.sdkType);
		assertEquals("5.6.3", app.sdkVersion);
		final SystemInfo system = (SystemInfo) got.get(2);
		assertEquals("dev1", system.deviceId);
		assertEquals(Utils.md5("dev1"), system.deviceIdMd5);
		assertEquals(Build.MODEL, system.model);
		final DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Width and height match DisplayMetrics, although Resolution's constructor takes height
		// first.
		assertEquals(dm.widthPixels, system.resolution.width);
		assertEquals(dm.heightPixels, system.resolution.height);
		assertEquals(AccessType.ACCESS_TYPE_WIFI, ((ConnectionInfo) got.get(3)).access);
		assertTrue(got.get(4) instanceof LocationInfo);
		// Index 7 holds the locale and 8 the extras map; indexes 5 and 6 are not checked.
		final DeviceLocale locale = (DeviceLocale) got.get(7);
		assertEquals(context.getResources().getConfiguration().locale.getLanguage(), locale.language);
		assertTrue(got.get(8) instanceof Map);
	}

	@Test
	public void nothingIsSentWithoutDeviceId() {
		deviceId(null);
		collector.flush(sender);
		// With no id, flush sends nothing and runs no task, so all 3 items stay pending.
		assertTrue(sender.got.isEmpty());
		assertTrue(ids.isEmpty());
		assertEquals(3, collector.pendingCount());
	}

	@Test
	public void recordWaitsWhileOffline() {
		deviceId("dev1");
		network(-1);
		collector.flush(sender);
		// Only the record waits; the 2 tasks ran and left the queue.
		assertEquals(1, collector.pendingCount());
		assertEquals(2, ids.size());
		// Eight parts go out without the record, so the connection info moves from index 3 to 2
		// and reports UNKNOWN.
		assertEquals(8, sender.got.size());
		assertEquals(AccessType.ACCESS_TYPE_UNKNOWN, ((ConnectionInfo) sender.got.get(2)).access);
	}

}
