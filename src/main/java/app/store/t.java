package app.store;

/**
 * The device locale.
 */
public class t {

	final String country;
	final String language;

	public t(final String country, final String language) {
		this.country = country;
		this.language = language;
	}

}
