package app.store;

import java.util.HashMap;
import java.util.Map;

/**
 * An imprint: named entries, a version (public, part of the digest) and a checksum.
 */
public class Imprint {

	public int version;
	private final Map<String, ImprintEntry> entries = new HashMap<String, ImprintEntry>();
	private String checksum;

	public Map<String, ImprintEntry> getEntries() {
		return entries;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(final int version) {
		this.version = version;
	}

	public void setChecksum(final String checksum) {
		this.checksum = checksum;
	}

	public String getChecksum() {
		return checksum;
	}

}
