package app.store;

/**
 * One imprint entry. A null value means the value is not set.
 */
public class ImprintEntry {

	private final String value;
	private final long timestamp;
	private final String check;

	public ImprintEntry(final String value, final long timestamp, final String check) {
		this.value = value;
		this.timestamp = timestamp;
		this.check = check;
	}

	public String getValue() {
		return value;
	}

	public boolean hasValue() {
		return value != null;
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getCheck() {
		return check;
	}

}
