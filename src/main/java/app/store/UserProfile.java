package app.store;

/**
 * The user profile.
 */
public class UserProfile {
}
