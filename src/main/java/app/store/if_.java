package app.store;

/**
 * Holds the imprint last applied or loaded.
 */
public class if_ {

	cn imprint;

	public void a(final cn imprint) {
		this.imprint = imprint;
	}

}
