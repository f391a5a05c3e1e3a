/*
 * Declares a separate interface type with the same suspending user-ID-and-phone-number operation.
 */
package co.fentetia.atlas.auth.pin.domain

interface CoroutineConfigureThirdPartyAppsUseCase {
    suspend fun execute(userId: Long, formattedPhoneNumberWithCountryCode: String)
}
