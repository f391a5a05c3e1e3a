package co.fentetia.atlas.talakyc.navigator

import co.fentetia.atlas.kyc.core.KycNavigationEvent
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.kyc.domain.KycState

import io.reactivex.Single

interface KycStartNavigationEventProvider {
  /**
   * Produces the navigation event that starts KYC from the given documents, wrapped in Single rather
   * than returned directly.
   */
  fun getKycEvent(
    kycDocuments: List<KycStatusModel.KycDocument>,
    kycState: KycState,
    isRepeatLoan: Boolean
  ): Single<KycNavigationEvent>
}
