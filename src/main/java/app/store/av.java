package app.store;

/**
 * System info.
 */
public class av {

	String cpu;
	String deviceId;
	String deviceIdMd5;
	String mac;
	String model;
	String os;
	String osVersion;
	en resolution;
	String board;
	String brand;
	long buildTime;
	String manufacturer;
	String buildId;
	String device;

	public void e(final String cpu) {
		this.cpu = cpu;
	}

	public void a(final String deviceId) {
		this.deviceId = deviceId;
	}

	public void b(final String deviceIdMd5) {
		this.deviceIdMd5 = deviceIdMd5;
	}

	public void c(final String mac) {
		this.mac = mac;
	}

	public void d(final String model) {
		this.model = model;
	}

	public void f(final String os) {
		this.os = os;
	}

	public void g(final String osVersion) {
		this.osVersion = osVersion;
	}

	public void a(final en resolution) {
		this.resolution = resolution;
	}

	public void h(final String board) {
		this.board = board;
	}

	public void i(final String brand) {
		this.brand = brand;
	}

	public void a(final long buildTime) {
		this.buildTime = buildTime;
	}

	public void j(final String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void k(final String buildId) {
		this.buildId = buildId;
	}

	public void l(final String device) {
		this.device = device;
	}

}
