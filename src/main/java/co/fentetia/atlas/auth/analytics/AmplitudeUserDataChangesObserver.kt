/*
 * Pushes a signed-in user's id and phone number to analytics.
 */
package co.fentetia.atlas.auth.analytics

public interface AmplitudeUserDataChangesObserver {
    public fun updateUserData(userId: String, phoneNumberWithCountryCode: String)
}
