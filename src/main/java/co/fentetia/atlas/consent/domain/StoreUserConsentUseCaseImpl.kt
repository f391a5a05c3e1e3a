package co.fentetia.atlas.consent.domain

import co.fentetia.atlas.consent.data.network.models.PolicyMetadataRequest
import co.fentetia.atlas.consent.data.network.models.StoreConsentRequest
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class)
class StoreUserConsentUseCaseImpl(
  private val consentRepo: ConsentRepo,
) : StoreUserConsentUseCase {
  /**
   * Every stored consent uses the fixed policy "CDC", is given (consent = true) and is tagged as a
   * loan application; only the name, the confirmed code and the reference vary.
   */
  override suspend fun storeUserConsent(
    name: String,
    otpCode: String,
    referenceId: String,
  ) = consentRepo.storeUserConsent(
    "CDC",
    request = StoreConsentRequest(
      consent = true,
      policyMetadata = PolicyMetadataRequest(name),
      policyVerificationData = otpCode,
      referenceId = referenceId,
      referenceType = "LOAN_APPLICATION",
    ),
  )
}
