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
		final Field f = ImprintStore.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		store = ImprintStore.getInstance(context);
		store.setListener(new iz() {
			public void a(final if_ cache) {
				assertSame(store.getCurrent(), cache.imprint);
				heard++;
			}
		});
	}

	private cu entry(final String value, final long ts) {
		final StringBuilder hex = new StringBuilder();
		for (final byte b : store.xorChecksum(new cu(value, ts, null))) {
			hex.append(String.format("%02x", b));
		}
		return new cu(value, ts, hex.toString());
	}

	/** Keys and values alternate; a null value is an unset entry. */
	private cn imprint(final int version, final String... kv) {
		final cn c = new cn();
		c.a(version);
		for (int i = 0; i < kv.length; i += 2) {
			c.a().put(kv[i], entry(kv[i + 1], 100 + i));
		}
		c.a(store.digest(c));
		return c;
	}

	@Test
	public void takesPrunesSavesAndLoads() throws Exception {
		assertNull(store.getCurrent());
		store.update(imprint(3, "a", "1", "b", null));
		assertEquals(1, heard);
		final cn current = store.getCurrent();
		assertEquals("[a]", current.a().keySet().toString());
		store.save();

		final ImprintStore loaded = new ImprintStore(context);
		loaded.load();
		final cn back = loaded.getCurrent();
		assertSame(back, loaded.getCache().imprint);
		assertEquals(3, back.c());
		assertEquals(current.e(), back.e());
		assertEquals("1", back.a().get("a").a());
		assertEquals(current.a().get("a").c(), back.a().get("a").c());
		assertEquals(current.a().get("a").e(), back.a().get("a").e());
	}

	@Test
	public void mergesAndTellsOnlyOnChange() {
		store.update(imprint(1, "a", "1", "b", "2"));
		final cn second = imprint(2, "a", "x", "b", null, "c", "3");
		store.update(second);
		final cn current = store.getCurrent();
		assertEquals("x", current.a().get("a").a());
		assertFalse(current.a().containsKey("b"));
		assertEquals("3", current.a().get("c").a());
		assertEquals(2, current.c());
		assertEquals(store.digest(current), current.e());
		assertEquals(2, heard);

		store.update(second);
		assertEquals(2, heard);
	}

	@Test
	public void refusesBrokenImprints() {
		final cn badDigest = imprint(1, "a", "1");
		badDigest.a("00");
		store.update(badDigest);

		final cn badCheck = new cn();
		badCheck.a().put("a", new cu("1", 100, "00000000"));
		badCheck.a(store.digest(badCheck));
		store.update(badCheck);

		store.update(null);
		assertNull(store.getCurrent());
		assertEquals(0, heard);
	}

}
