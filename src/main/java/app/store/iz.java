package app.store;

/**
 * Hears that the imprint in the cache changed.
 */
public interface iz {

	void a(if_ cache);

}
