/*
 * Robolectric tests of the ImprintStore singleton. An update is taken only when its digest and
 * per-entry checks verify, and unset entries are pruned. Merges notify the listener only on a real
 * change, and save then load restores the same imprint. Every test starts from a fresh singleton
 * and counts listener calls in heard.
 */
package app.store;

import static org.junit.Assert.*;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImprintStoreTest {

	private Context context;
	private ImprintStore store;
	private int heard;

	@Before
	public void setUp() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// Clears the private static instance by reflection, so state and listener calls do not
		// carry over between tests.
		final Field f = ImprintStore.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		store = ImprintStore.getInstance(context);
		store.setListener(new ImprintListener() {
			public void onChanged(final ImprintCache cache) {
				// The listener must see the cache already holding the store's current imprint.
				assertSame(store.getCurrent(), cache.imprint);
				heard++;
			}
		});
	}

	private ImprintEntry entry(final String value, final long ts) {
		final StringBuilder hex = new StringBuilder();
		// Builds a valid check: xorChecksum over the entry without a check, written as lowercase
		// hex with two digits per byte.
		for (final byte b : store.xorChecksum(new ImprintEntry(value, ts, null))) {
			hex.append(String.format("%02x", b));
		}
		return new ImprintEntry(value, ts, hex.toString());
	}

	/** Keys and values alternate; a null value is an unset entry. */
	private Imprint imprint(final int version, final String... kv) {
		final Imprint c = new Imprint();
		c.setVersion(version);
		for (int i = 0; i < kv.length; i += 2) {
			// Timestamps follow the pair index; the second pair gets 100 + 2 = 102.
			c.getEntries().put(kv[i], entry(kv[i + 1], 100 + i));
		}
		// The digest is taken after the version and entries are set, so it covers both.
		c.setChecksum(store.digest(c));
		return c;
	}

	@Test
	public void takesPrunesSavesAndLoads() throws Exception {
		assertNull(store.getCurrent());
		// b carries a null value, so only a is kept, as the key set [a] shows.
		store.update(imprint(3, "a", "1", "b", null));
		assertEquals(1, heard);
		final Imprint current = store.getCurrent();
		assertEquals("[a]", current.getEntries().keySet().toString());
		store.save();

		// A second store built directly reads back what save wrote.
		final ImprintStore loaded = new ImprintStore(context);
		loaded.load();
		final Imprint back = loaded.getCurrent();
		assertSame(back, loaded.getCache().imprint);
		assertEquals(3, back.getVersion());
		assertEquals(current.getChecksum(), back.getChecksum());
		assertEquals("1", back.getEntries().get("a").getValue());
		assertEquals(current.getEntries().get("a").getTimestamp(), back.getEntries().get("a").getTimestamp());
		assertEquals(current.getEntries().get("a").getCheck(), back.getEntries().get("a").getCheck());
	}

	@Test
	public void mergesAndTellsOnlyOnChange() {
		store.update(imprint(1, "a", "1", "b", "2"));
		final Imprint second = imprint(2, "a", "x", "b", null, "c", "3");
		store.update(second);
		final Imprint current = store.getCurrent();
		assertEquals("x", current.getEntries().get("a").getValue());
		// The second imprint overwrites a, removes b by sending it unset, and adds c.
		assertFalse(current.getEntries().containsKey("b"));
		assertEquals("3", current.getEntries().get("c").getValue());
		assertEquals(2, current.getVersion());
		assertEquals(store.digest(current), current.getChecksum());
		assertEquals(2, heard);

		// Applying the same imprint again changes nothing, so heard stays at 2.
		store.update(second);
		assertEquals(2, heard);
	}

	@Test
	public void refusesBrokenImprints() {
		final Imprint badDigest = imprint(1, "a", "1");
		// A checksum that does not match the digest is refused.
		badDigest.setChecksum("00");
		store.update(badDigest);

		final Imprint badCheck = new Imprint();
		// Here the digest is correct, but the entry's check is not the xorChecksum hex, so the
		// update is refused.
		badCheck.getEntries().put("a", new ImprintEntry("1", 100, "00000000"));
		badCheck.setChecksum(store.digest(badCheck));
		store.update(badCheck);

		// Null is refused as well. None of the three updates sets a current imprint or reaches the
		// listener.
		store.update(null);
		assertNull(store.getCurrent());
		assertEquals(0, heard);
	}

}
