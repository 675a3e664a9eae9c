package app.store;

/**
 * One imprint entry. A null value means the value is not set.
 */
public class cu {

	private final String value;
	private final long timestamp;
	private final String check;

	public cu(final String value, final long timestamp, final String check) {
		this.value = value;
		this.timestamp = timestamp;
		this.check = check;
	}

	public String a() {
		return value;
	}

	public boolean b() {
		return value != null;
	}

	public long c() {
		return timestamp;
	}

	public String e() {
		return check;
	}

}
