/*
 * A mutable holder for device and build facts, filled through one setter per field and read
 * directly within the package. ReportCollectorTest finds it third among the parts that flush
 * sends.
 */
package app.store;

/**
 * System info.
 */
public class SystemInfo {

	String cpu;
	String deviceId;
	/**
	 * ReportCollectorTest expects Utils.md5 of deviceId here: a 32-character lowercase hex string.
	 */
	String deviceIdMd5;
	String mac;
	String model;
	String os;
	String osVersion;
	/**
	 * Build it height first, as Resolution's constructor requires.
	 */
	Resolution resolution;
	String board;
	String brand;
	/**
	 * A long, unlike the String fields, so it defaults to 0 when unset.
	 */
	long buildTime;
	String manufacturer;
	String buildId;
	String device;

	public void setCpu(final String cpu) {
		this.cpu = cpu;
	}

	public void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceIdMd5(final String deviceIdMd5) {
		this.deviceIdMd5 = deviceIdMd5;
	}

	public void setMac(final String mac) {
		this.mac = mac;
	}

	public void setModel(final String model) {
		this.model = model;
	}

	public void setOs(final String os) {
		this.os = os;
	}

	public void setOsVersion(final String osVersion) {
		this.osVersion = osVersion;
	}

	public void setResolution(final Resolution resolution) {
		this.resolution = resolution;
	}

	public void setBoard(final String board) {
		this.board = board;
	}

	public void setBrand(final String brand) {
		this.brand = brand;
	}

	public void setBuildTime(final long buildTime) {
		this.buildTime = buildTime;
	}

	public void setManufacturer(final String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setBuildId(final String buildId) {
		this.buildId = buildId;
	}

	public void setDevice(final String device) {
		this.device = device;
	}

}
