package app.store;

/**
 * SDK type.
 */
public enum SdkType {
	ANDROID
}
