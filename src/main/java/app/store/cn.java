package app.store;

import java.util.HashMap;
import java.util.Map;

/**
 * An imprint: named entries, a version (the public field b, part of the digest) and a checksum.
 */
public class cn {

	public int b;
	private final Map<String, cu> entries = new HashMap<String, cu>();
	private String checksum;

	public Map<String, cu> a() {
		return entries;
	}

	public int c() {
		return b;
	}

	public void a(final int version) {
		b = version;
	}

	public void a(final String checksum) {
		this.checksum = checksum;
	}

	public String e() {
		return checksum;
	}

}
