/*
 * Lazily creates one ProfileStore inside a synchronized factory and hands out its single
 * UserProfile. The Context argument is not used.
 */
package app.store;

import android.content.Context;

/**
 * Keeps the user profile for the process.
 */
public class ProfileStore {

	private static ProfileStore instance;
	private final UserProfile profile = new UserProfile();

	/**
	 * Being synchronized keeps two threads from each creating an instance.
	 */
	public synchronized static ProfileStore getInstance(final Context context) {
		if (instance == null) {
			instance = new ProfileStore();
		}
		return instance;
	}

	public UserProfile getProfile() {
		return profile;
	}

}
