package app.store;

/**
 * Holds the imprint last applied or loaded.
 */
public class ImprintCache {

	Imprint imprint;

	public void setImprint(final Imprint imprint) {
		this.imprint = imprint;
	}

}
