package app.store;

/**
 * A queued task, run by ReportCollector.flush with the device id.
 */
public interface ReportTask {

	void run(ReportSender sender, String deviceId);

}
