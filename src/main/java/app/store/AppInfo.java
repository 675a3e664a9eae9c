/*
 * A mutable holder of application facts: identity, channel, wrapper, package and SDK, version and
 * label, and a debug flag. Callers fill it through one setter per field, and the package reads the
 * fields directly. ReportCollectorTest finds it second among the parts that flush sends, and
 * checks packageName, sdkType and sdkVersion on it.
 */
package app.store;

/**
 * App info.
 */
public class AppInfo {

	String key;
	String channel;
	String wrapperType;
	String wrapperVersion;
	String packageName;
	SdkType sdkType;
	String sdkVersion;
	String versionName;
	/**
	 * Stays 0 until setVersionCode is called. DeviceInfo.getVersionCode returns the code as a
	 * String, so a caller has to parse it before passing it here.
	 */
	int versionCode;
	String label;
	int verticalType;
	boolean debug;

	public void setKey(final String key) {
		this.key = key;
	}

	public void setChannel(final String channel) {
		this.channel = channel;
	}

	public void setWrapperType(final String wrapperType) {
		this.wrapperType = wrapperType;
	}

	public void setWrapperVersion(final String wrapperVersion) {
		this.wrapperVersion = wrapperVersion;
	}

	public void setPackageName(final String packageName) {
		this.packageName = packageName;
	}

	public void setSdkType(final SdkType sdkType) {
		this.sdkType = sdkType;
	}

	public void setSdkVersion(final String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public void setVersionName(final String versionName) {
		this.versionName = versionName;
	}

	public void setVersionCode(final int versionCode) {
		this.versionCode = versionCode;
	}

	public void setLabel(final String label) {
		this.label = label;
	}

	public void setVerticalType(final int verticalType) {
		this.verticalType = verticalType;
	}

	public void setDebug(final boolean debug) {
		this.debug = debug;
	}

}
