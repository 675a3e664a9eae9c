/*
 * Has one send overload per report part. ReportCollectorTest records the calls in order and checks
 * each part's position.
 */
package app.store;

import java.util.Map;

/**
 * Receives what ReportCollector.flush sends.
 */
public interface ReportSender {

	void send(PendingRecord record);

	void send(AppInfo app);

	void send(SystemInfo system);

	void send(ConnectionInfo network);

	void send(LocationInfo location);

	void send(Imprint config);

	void send(UserProfile profile);

	void send(DeviceLocale locale);

	void send(Map extras);

}
