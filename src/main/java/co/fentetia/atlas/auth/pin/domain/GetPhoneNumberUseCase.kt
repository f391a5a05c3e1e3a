/*
 * Declares a phone number lookup that can add a country code and may return null.
 */
package co.fentetia.atlas.auth.pin.domain

public interface GetPhoneNumberUseCase {
    fun getPhoneNumber(withCountryCode: Boolean): String?
}
