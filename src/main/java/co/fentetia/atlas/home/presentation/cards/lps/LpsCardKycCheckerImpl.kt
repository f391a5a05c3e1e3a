/*
 * Decides whether the user must complete KYC. Without rejections it answers false at once. With
 * rejections it loads the KYC status from the repository and reports whether any document is
 * waiting for user input.
 */
package co.fentetia.atlas.home.presentation.cards.lps

import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.atlas.kyc.core.KycRepository
import io.reactivex.Single
import javax.inject.Inject

class LpsCardKycCheckerImpl @Inject constructor(
  private val kycRepository: KycRepository
) : LpsCardKycChecker {

  override fun checkIfUserNeedsKyc(
    hasRejections: Boolean
  ): Single<Boolean> {
    return if (hasRejections) {
      kycRepository
        .getKycStatus()
        .A { it.getKycDocuments() }
        .A { it.hasPendingDocuments() }
    } else {
      // This branch runs only when hasRejections is false, so it supplies false and the repository
      // is never queried.
      Single.w { hasRejections }
    }
  }

  /**
   * Any stops at the first PENDING_USER_INPUT document; an empty list gives false.
   */
  private fun List<KycStatusModel.KycDocument>.hasPendingDocuments() =
    any { it.verificationStatus == KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT }
}
