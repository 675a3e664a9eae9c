package app.store;

import android.content.Context;

/**
 * Keeps the user profile for the process.
 */
public class ho {

	private static ho instance;
	private final cg profile = new cg();

	public synchronized static ho a(final Context context) {
		if (instance == null) {
			instance = new ho();
		}
		return instance;
	}

	public cg b() {
		return profile;
	}

}
