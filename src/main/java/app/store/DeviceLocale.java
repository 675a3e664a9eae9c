/*
 * An immutable pair of country and language codes, set once by the constructor.
 */
package app.store;

/**
 * The device locale.
 */
public class DeviceLocale {

	final String country;
	final String language;

	public DeviceLocale(final String country, final String language) {
		this.country = country;
		this.language = language;
	}

}
