package app.store;

/**
 * Screen resolution in pixels.
 */
public class en {

	final int height;
	final int width;

	public en(final int height, final int width) {
		this.height = height;
		this.width = width;
	}

}
