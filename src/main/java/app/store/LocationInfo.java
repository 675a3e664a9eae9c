package app.store;

/**
 * Location info; all zero when no location is known.
 */
public class LocationInfo {

	double latitude;
	double longitude;
	long time;

}
