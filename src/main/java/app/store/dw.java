package app.store;

/**
 * Network info.
 */
public class dw {

	l access;
	String subtype;
	String carrier;
	String simCountry;
	String simOperator;
	boolean roaming;

	public void a(final l access) {
		this.access = access;
	}

	public void d(final String subtype) {
		this.subtype = subtype;
	}

	public void c(final String carrier) {
		this.carrier = carrier;
	}

	public void b(final String simCountry) {
		this.simCountry = simCountry;
	}

	public void a(final String simOperator) {
		this.simOperator = simOperator;
	}

	public void a(final boolean roaming) {
		this.roaming = roaming;
	}

}
