package co.fentetia.atlas.talakyc.navigator

import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.kyc.domain.KycState

import ty.b0_2

interface KycStartNavigationEventProvider {
  /**
   * Produces the navigation event that starts KYC from the given documents, wrapped in b0_2 rather
   * than returned directly.
   */
  fun getKycEvent(
    kycDocuments: List<KycStatusModel.KycDocument>,
    kycState: KycState,
    isRepeatLoan: Boolean
  ): b0_2<KycNavigationEvent>
}
