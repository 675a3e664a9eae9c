package app.store;

/**
 * SDK type.
 */
public enum fb {
	ANDROID
}
