package app.store;

/**
 * A record waiting to be sent.
 */
public class PendingRecord {
}
