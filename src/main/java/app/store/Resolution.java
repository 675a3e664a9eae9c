/*
 * An immutable pixel size. The constructor takes height before width, the reverse of
 * DeviceInfo.getResolution's array.
 */
package app.store;

/**
 * Screen resolution in pixels.
 */
public class Resolution {

	final int height;
	final int width;

	public Resolution(final int height, final int width) {
		this.height = height;
		this.width = width;
	}

}
