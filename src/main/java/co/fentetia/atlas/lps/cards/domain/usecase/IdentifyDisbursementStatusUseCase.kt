/*
 * Declares the contract for mapping an account and its Disbursement status to the next step the
 * user faces. That step is a selfie, a mandate setup, or a wait for review, processing or
 * progress.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase.DisbursementStatus
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount

import co.fentetia.atlas.selfie.domain.models.SelfieStatus

interface IdentifyDisbursementStatusUseCase {
    /**
     * Failure is carried inside the returned Result instead of as a separate status case.
     */
    suspend fun execute(
    account: LpsAccount,
    disbursementStatus: AccountStatus.Disbursement,
  ): Result<IdentifyDisbursementStatusUseCase.DisbursementStatus>


  /**
   * Sealed, so a when over the five cases can be exhaustive; only the two data classes carry data
   * for their step.
   */
  sealed interface DisbursementStatus {
    data class SelfieRequired(val currentSelfieStatus: SelfieStatus) : DisbursementStatus
    data class MandateSetupRequired(val mandateSetupUrl: String) : DisbursementStatus

    data object SelfieUnderReview : DisbursementStatus

    data object MandateSetupProcessing : DisbursementStatus
    data object InProgress : DisbursementStatus

  }
}
