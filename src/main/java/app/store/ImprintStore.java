package app.store;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class ImprintStore {

	/**
	 * XOR key for the entry checksums
	 */
	private static final byte xorKey[] = "pbl0".getBytes();

	private Context context;
	private if_ cache;
	private cn current;
	private iz listener;

	private static ImprintStore instance;

	/**
	 * Merges a new imprint into an existing one.
	 */
	private cn merge(cn current, cn server) {

		// A null server imprint leaves current untouched.
		if (server != null) {
			final Map<String, cu> old = current.a();
			for (final Map.Entry<String, cu> e : server.a().entrySet()) {
				if (e.getValue().b()) {
					old.put(e.getKey(), e.getValue());
				} else {
					old.remove(e.getKey());
				}
			}
			current.a(server.c());
			current.a(digest(current));

			return current;
		}
		return current;
	}


	ImprintStore(final Context context) {
		cache = new if_();
		current = null;
		this.context = context;
	}

	/**
	 * Lazy singleton built and loaded under the class lock, so only one instance ever reads the
	 * file. Later calls ignore their context.
	 */
	public synchronized static ImprintStore getInstance(final Context context) {
		if (instance == null) {
			instance = new ImprintStore(context);
			instance.load();
		}
		return instance;
	}

	private boolean equalsNullable(final String a, final String b) {
		if (a == null) {
			return b == null;
		} else {
			return a.equals(b);
		}
	}

	/**
	 * Both the whole-imprint digest and every entry's four-byte check must match, or the imprint
	 * is rejected. Each decoded e() must hold at least four bytes.
	 */
	private boolean isIntact(final cn imprint) {

		if (imprint.e().equals(digest(imprint))) {
			for (final cu e : imprint.a().values()) {
				final byte[] xor = com.umeng.a.o.a(e.e());
				final byte[] check = xorChecksum(e);
				for (int i = 0; i < 4; i++) {
					if (xor[i] != check[i]) {
						return false;
					}
				}
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Keys are collected first and removed afterwards, because removing while iterating the entry
	 * set would throw ConcurrentModificationException.
	 */
	private cn pruneDisabled(final cn imprint) {

		// collect the disabled entries
		final List<String> disabled = new ArrayList<String>(imprint.a().size() / 2);
		final Map<String, cu> plugins = imprint.a();
		for (final Map.Entry<String, cu> e : plugins.entrySet()) {
			if (!e.getValue().b()) {
				disabled.add(e.getKey());
			}
		}

		// and do pruning.
		for (final String s : disabled) {
			plugins.remove(s);
		}

		return imprint;

	}

	public synchronized cn getCurrent() {
		return current;
	}

	public String digest(final cn config) {
		final StringBuilder sb = new StringBuilder();
		// The TreeMap sorts the keys, so the digest does not depend on the source map's iteration
		// order.
		final TreeMap<String, cu> sorted = new TreeMap<String, cu>(config.a());
		for (final Map.Entry<String, cu> e : sorted.entrySet()) {
			sb.append(e.getKey());
			// a() only counts toward the digest for entries whose b() is true.
			if (e.getValue().b()) {
				sb.append(e.getValue().a());
			}
			sb.append(e.getValue().c());
			sb.append(e.getValue().e());
		}
		sb.append(config.b);
		// Locale.US keeps the lowercasing from following device locale rules.
		return gg.a(sb.toString()).toLowerCase(Locale.US);
	}

	public void setListener(final iz listener) {
		this.listener = listener;
	}

	public byte[] xorChecksum(final cu plugin) {
		final ByteBuffer bb = ByteBuffer.allocate(8);
		// A null order gives little-endian, so the first four bytes are the low 32 bits of c().
		// For example, 1 gives 01 00 00 00 before the XOR.
		bb.order(null);
		bb.putLong(plugin.c());
		final byte[] array = bb.array();
		final byte xor[] = xorKey;
		final byte[] result = new byte[4];
		for (int i = 0; i < 4; i++) {
			result[i] = (byte) (array[i] ^ xor[i]);
		}
		return result;
	}

	public if_ getCache() {
		return cache;
	}

	/**
	 * Only intact imprints are applied. The first one is pruned of disabled entries, and later
	 * ones are merged in. The cache and listener hear about it only when the digest changed, and
	 * outside the lock.
	 */
	public void update(final cn freshFromServer) {
		if (freshFromServer != null) {
			if (isIntact(freshFromServer)) {
				// got a passed hash, merge it.
				boolean isModified = false;
				String digestNow = null;
				synchronized (this) {
					final cn lastDigest = current;
					final String oldConfigHash = lastDigest == null ? null : lastDigest.e();
					if (current == null) {
						current = pruneDisabled(freshFromServer);
					} else {
						current = merge(current, freshFromServer);
					}
					digestNow = current == null ? null : current.e();
					isModified = !equalsNullable(oldConfigHash, digestNow);
				}
				if (current != null) {
					if (isModified) {
						cache.a(current);
						if (listener != null) {
							listener.a(cache);
						}
					}
				}
			}
		}
	}

	/**
	 * A missing file leaves current null. A read or parse failure is logged and leaves current
	 * unchanged. The loaded data is not passed through isIntact.
	 */
	public void load() {
		FileInputStream is = null;
		byte[] out = null;

		if (new File(context.getFilesDir(), ".imprint").exists()) {
			try {
				is = context.openFileInput(".imprint");

				out = gg.b(is);

			} catch (final Exception e) {
				e.printStackTrace();
			} finally {
				gg.c(is);
			}
			if (out != null) {
				try {
					final cn c = new cn();
					new gp().a(c, out);
					this.current = c;
					cache.a(current);
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void save() {

		// Nothing is written while current is null.
		if (current != null) {
			try {
				final byte[] out = new gs().a(current);
				gg.a(new File(context.getFilesDir(), ".imprint"), out);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}

	}

}
