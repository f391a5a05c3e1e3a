/*
 * Works out which KYC step, if any, a user needs, returned as a Single of KycRequirementResult.
 * When KYC is enabled it maps the repo's KYC data. Partner linking states of pending user input
 * are checked first, then document statuses choose between automated, manual or no KYC. When
 * disabled, the repo is not touched and the result is always KYC_NOT_REQUIRED.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.kyc.core.domain.KycRepo
import co.fentetia.atlas.kyc.core.models.KycPendingUserInput
import co.fentetia.atlas.kyc.core.models.KycStatusModel
import co.fentetia.atlas.lps.cards.lpscard.KycRequirementInfo
import co.fentetia.atlas.lps.cards.lpscard.KycRequirementResult
import co.fentetia.atlas.lps.cards.lpscard.domain.usecase.FetchKycRequirementInfoUseCase
import co.fentetia.atlas.talakyc.domain.models.getKycDocuments
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import ez.o_2
import gz.n2_2
import io.reactivex.Single
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = FetchKycRequirementInfoUseCase::class)
class FetchKycRequirementInfoUseCaseImpl @Inject constructor(
  private val kycRepo: KycRepo
) : FetchKycRequirementInfoUseCase {
  override fun execute(kycEnabled: Boolean): Single<KycRequirementResult> =
    if (kycEnabled) {
      n2_2(1, kycRepo.getKycData()) { kycData ->
        val kycDocuments = kycData.getKycDocuments()
        // True if any document is waiting for user input or marked for retry. An empty document
        // list gives false and so, absent partner linking, KYC_NOT_REQUIRED.
        val needsKyc = kycDocuments.any { doc ->
          doc.verificationStatus == KycStatusModel.KycVerificationStatus.PENDING_USER_INPUT ||
              doc.verificationStatus == KycStatusModel.KycVerificationStatus.RETRY
        }
        val document = kycDocuments.firstOrNull()
        // Only the first document's authority is checked, and with no documents this is false.
        // Example: a single RETRY document with authority AUTO_SDK gives AUTOMATED_KYC_REQUIRED.
        val isAutomatedKyc = document?.verificationAuthority == "AUTO_SDK"
        when {
          kycData is KycPendingUserInput -> {
            when {
              // OTP verification wins over the partner attempt status, and only this case passes
              // the partner verification id on.
              kycData.otpVerificationRequired -> {
                KycRequirementResult(
                  info = KycRequirementInfo.PARTNER_LINKING_REQUIRED,
                  partnerVerificationId = kycData.partnerVerificationId,
                )
              }
              // Any other pending input state yields null here and falls through the elvis to the
              // document status checks below.
              kycData.partnerAttemptStatus ==
                  KycStatusModel.PartnerAttemptStatus.PARTNER_ACCOUNT_LINKING_IN_PROGRESS -> {
                KycRequirementResult(
                  info = KycRequirementInfo.PARTNER_LINKING_IN_PROGRESS,
                  partnerVerificationId = null
                )
              }
              else -> null
            }
          }
          else -> null
        } ?: when {
          needsKyc && isAutomatedKyc -> KycRequirementResult(
            info = KycRequirementInfo.AUTOMATED_KYC_REQUIRED,
            partnerVerificationId = null
          )
          needsKyc -> KycRequirementResult(
            info = KycRequirementInfo.MANUAL_KYC_REQUIRED,
            partnerVerificationId = null
          )
          else -> KycRequirementResult(
            info = KycRequirementInfo.KYC_NOT_REQUIRED,
            partnerVerificationId = null
          )
        }
      }
    } else {
      o_2(2) {
        KycRequirementResult(
          info = KycRequirementInfo.KYC_NOT_REQUIRED,
          partnerVerificationId = null
        )
      }
    }
}
