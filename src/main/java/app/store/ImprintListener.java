package app.store;

/**
 * Hears that the imprint in the cache changed.
 */
public interface ImprintListener {

	void onChanged(ImprintCache cache);

}
