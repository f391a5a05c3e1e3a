/*
 * Declares a suspending operation that takes a user ID and a formatted phone number and returns
 * nothing.
 */
package co.fentetia.atlas.auth.pin.domain

interface ConfigureThirdPartyAppsUseCase {
    suspend fun execute(userId: Long, formattedPhoneNumberWithCountryCode: String)
}
