package app.store;

/**
 * App info.
 */
public class aa {

	String key;
	String channel;
	String wrapperType;
	String wrapperVersion;
	String packageName;
	fb sdkType;
	String sdkVersion;
	String versionName;
	int versionCode;
	String label;
	int verticalType;
	boolean debug;

	public void a(final String key) {
		this.key = key;
	}

	public void e(final String channel) {
		this.channel = channel;
	}

	public void f(final String wrapperType) {
		this.wrapperType = wrapperType;
	}

	public void g(final String wrapperVersion) {
		this.wrapperVersion = wrapperVersion;
	}

	public void c(final String packageName) {
		this.packageName = packageName;
	}

	public void a(final fb sdkType) {
		this.sdkType = sdkType;
	}

	public void d(final String sdkVersion) {
		this.sdkVersion = sdkVersion;
	}

	public void b(final String versionName) {
		this.versionName = versionName;
	}

	public void a(final int versionCode) {
		this.versionCode = versionCode;
	}

	public void h(final String label) {
		this.label = label;
	}

	public void b(final int verticalType) {
		this.verticalType = verticalType;
	}

	public void d(final boolean debug) {
		this.debug = debug;
	}

}
