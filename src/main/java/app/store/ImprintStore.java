/*
 * Keeps one shared imprint: a map of keyed entries plus a version and an MD5 checksum, loaded from
 * the private ".imprint" file and updated from server copies. update accepts a server imprint only
 * when isIntact confirms both its digest and each entry's four-byte check. It then either adopts
 * the imprint with valueless entries pruned, or merges it into the current one. A changed checksum
 * pushes the result into the cache and notifies the listener. getInstance creates the store and
 * loads the file once; save writes current back, and update never calls it.
 */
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
	private ImprintCache cache;
	/**
	 * Null until load parses a file or update accepts a first imprint; update and getCurrent touch
	 * it under this object's lock.
	 */
	private Imprint current;
	private ImprintListener listener;

	private static ImprintStore instance;

	/**
	 * Merges a new imprint into an existing one.
	 */
	private Imprint merge(Imprint current, Imprint server) {

		if (server != null) {
			final Map<String, ImprintEntry> old = current.getEntries();
			for (final Map.Entry<String, ImprintEntry> e : server.getEntries().entrySet()) {
				if (e.getValue().hasValue()) {
					old.put(e.getKey(), e.getValue());
				} else {
					old.remove(e.getKey());
				}
			}
			current.setVersion(server.getVersion());
			current.setChecksum(digest(current));

			return current;
		}
		return current;
	}


	/**
	 * Package-private; getInstance is the path that also runs load.
	 */
	ImprintStore(final Context context) {
		cache = new ImprintCache();
		current = null;
		this.context = context;
	}

	/**
	 * The first caller's context is kept for the instance's lifetime, and later contexts are
	 * ignored.
	 */
	public synchronized static ImprintStore getInstance(final Context context) {
		if (instance == null) {
			instance = new ImprintStore(context);
			instance.load();
		}
		return instance;
	}

	/**
	 * Two nulls count as equal; null against non-null counts as a change.
	 */
	private boolean equalsNullable(final String a, final String b) {
		if (a == null) {
			return b == null;
		} else {
			return a.equals(b);
		}
	}

	/**
	 * Both the whole-imprint digest and every entry's four-byte check must match, or the imprint
	 * is rejected. Each decoded check must hold at least four bytes.
	 */
	private boolean isIntact(final Imprint imprint) {

		if (imprint.getChecksum().equals(digest(imprint))) {
			for (final ImprintEntry e : imprint.getEntries().values()) {
				final byte[] xor = com.umeng.a.o.a(e.getCheck());
				final byte[] check = xorChecksum(e);
				// Only four bytes are compared, matching the length xorChecksum returns.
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
	 * Keys are removed in a second pass because removing them while iterating entrySet would make
	 * common maps throw ConcurrentModificationException.
	 */
	private Imprint pruneDisabled(final Imprint imprint) {

		// collect the disabled entries
		final List<String> disabled = new ArrayList<String>(imprint.getEntries().size() / 2);
		final Map<String, ImprintEntry> plugins = imprint.getEntries();
		for (final Map.Entry<String, ImprintEntry> e : plugins.entrySet()) {
			if (!e.getValue().hasValue()) {
				disabled.add(e.getKey());
			}
		}

		// and do pruning.
		for (final String s : disabled) {
			plugins.remove(s);
		}

		return imprint;

	}

	public synchronized Imprint getCurrent() {
		return current;
	}

	/**
	 * Copying into a TreeMap orders entries by key, so the MD5 does not depend on the source map's
	 * iteration order. For example, keys "b" then "a" still hash as "a…b…" followed by the
	 * version. The hex is lowercased because isIntact compares with case-sensitive equals.
	 */
	public String digest(final Imprint config) {
		final StringBuilder sb = new StringBuilder();
		final TreeMap<String, ImprintEntry> sorted = new TreeMap<String, ImprintEntry>(config.getEntries());
		for (final Map.Entry<String, ImprintEntry> e : sorted.entrySet()) {
			sb.append(e.getKey());
			// The value only counts toward the digest for entries that have one.
			if (e.getValue().hasValue()) {
				sb.append(e.getValue().getValue());
			}
			sb.append(e.getValue().getTimestamp());
			sb.append(e.getValue().getCheck());
		}
		sb.append(config.version);
		return Utils.md5(sb.toString()).toLowerCase(Locale.US);
	}

	public void setListener(final ImprintListener listener) {
		this.listener = listener;
	}

	/**
	 * Returns four bytes, which isIntact compares against the decoded check of the same entry.
	 */
	public byte[] xorChecksum(final ImprintEntry plugin) {
		final ByteBuffer bb = ByteBuffer.allocate(8);
		// A null order gives little-endian, so the first four bytes are the low 32 bits of the
		// timestamp.
		// For example, 1 gives 01 00 00 00 before the XOR.
		bb.order(null);
		bb.putLong(plugin.getTimestamp());
		final byte[] array = bb.array();
		final byte[] result = new byte[4];
		for (int i = 0; i < 4; i++) {
			result[i] = (byte) (array[i] ^ xorKey[i]);
		}
		return result;
	}

	public ImprintCache getCache() {
		return cache;
	}

	/**
	 * A null imprint, or one failing isIntact, is dropped without notice. isIntact runs outside
	 * the lock; only the swap and the checksum comparison are synchronized.
	 */
	public void update(final Imprint freshFromServer) {
		if (freshFromServer != null) {
			if (isIntact(freshFromServer)) {
				// got a passed hash, merge it.
				boolean isModified = false;
				String digestNow = null;
				synchronized (this) {
					final String oldConfigHash = current == null ? null : current.getChecksum();
					if (current == null) {
						current = pruneDisabled(freshFromServer);
					} else {
						current = merge(current, freshFromServer);
					}
					digestNow = current == null ? null : current.getChecksum();
					isModified = !equalsNullable(oldConfigHash, digestNow);
				}
				if (current != null) {
					// An unchanged checksum skips both the cache update and the listener.
					if (isModified) {
						cache.setImprint(current);
						if (listener != null) {
							listener.onChanged(cache);
						}
					}
				}
			}
		}
	}

	/**
	 * A missing file, a read error or a parse error each leave current unchanged; errors are only
	 * printed. The loaded imprint is not passed through isIntact.
	 */
	public void load() {
		FileInputStream is = null;
		byte[] out = null;

		if (new File(context.getFilesDir(), ".imprint").exists()) {
			try {
				is = context.openFileInput(".imprint");

				out = Utils.readAll(is);

			} catch (final Exception e) {
				e.printStackTrace();
			} finally {
				Utils.closeQuietly(is);
			}
			if (out != null) {
				try {
					final Imprint c = new Imprint();
					new ImprintReader().read(c, out);
					this.current = c;
					cache.setImprint(current);
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Does nothing while current is null; write failures are only printed.
	 */
	public void save() {

		if (current != null) {
			try {
				final byte[] out = new ImprintWriter().write(current);
				Utils.write(new File(context.getFilesDir(), ".imprint"), out);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}

	}

}
