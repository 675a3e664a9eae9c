package app.store;

/**
 * A queued task, run by ReportCollector.flush with the device id.
 */
public interface iu {

	void a(fq sender, String deviceId);

}
