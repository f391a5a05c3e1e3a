package co.fentetia.atlas.auth.analytics

/**
 * No members; updateUserData exists only on the implementation.
 */
public interface AmplitudeUserDataChangesObserver {
}
