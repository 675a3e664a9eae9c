/*
 * A mutable holder for the current network's access type, subtype, carrier, SIM facts and roaming
 * flag, filled through setters.
 */
package app.store;

/**
 * Network info.
 */
public class ConnectionInfo {

	/**
	 * Null until set. ReportCollectorTest expects ACCESS_TYPE_WIFI on Wi-Fi and
	 * ACCESS_TYPE_UNKNOWN with no active network.
	 */
	AccessType access;
	String subtype;
	String carrier;
	String simCountry;
	String simOperator;
	boolean roaming;

	public void setAccess(final AccessType access) {
		this.access = access;
	}

	public void setSubtype(final String subtype) {
		this.subtype = subtype;
	}

	public void setCarrier(final String carrier) {
		this.carrier = carrier;
	}

	public void setSimCountry(final String simCountry) {
		this.simCountry = simCountry;
	}

	public void setSimOperator(final String simOperator) {
		this.simOperator = simOperator;
	}

	public void setRoaming(final boolean roaming) {
		this.roaming = roaming;
	}

}
