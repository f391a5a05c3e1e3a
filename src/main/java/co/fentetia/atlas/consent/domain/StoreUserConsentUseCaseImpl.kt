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
   * Every stored consent uses the fixed first argument "CDC", is marked verified and is tagged as
   * a loan application; only policyId, ip and deviceId vary.
   */
  override suspend fun storeUserConsent(
    policyId: String,
    ip: String,
    deviceId: String,
  ) = consentRepo.storeUserConsent(
    "CDC",
    storeUserConsent = StoreConsentRequest(
      verified = true,
      policyMetadata = PolicyMetadataRequest(policyId),
      ip = ip,
      deviceId = deviceId,
      resourceType = "LOAN_APPLICATION",
    ),
  )
}
