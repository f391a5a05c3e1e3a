package co.fentetia.atlas.consent.domain

import co.fentetia.common.core.data.network.RequestResult

/**
 * Stores the user's signed consent: the name they typed, the code they confirmed and the
 * reference of what they consent to.
 */
interface StoreUserConsentUseCase {
  suspend fun storeUserConsent(name: String, otpCode: String, referenceId: String): RequestResult<Unit>
}
