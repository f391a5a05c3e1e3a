/*
 * Turns a loan account's disbursement into a screen status. It fetches disbursement data for the
 * draw id and product name, then branches on the cashout rails status, and it checks the selfie
 * status only when MFA is pending. runCatching turns every thrown error, including a null response
 * or a missing URL, into a failed Result.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.domain.usecase.IdentifyDisbursementStatusUseCase.DisbursementStatus
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.selfie.domain.models.SelfieStatus
import co.fentetia.atlas.selfie.domain.usecase.GetCurrentSelfieStatusUseCase
import co.fentetia.atlas.tiab.cashout.api.domain.GetDisbursementDataUseCase
import co.fentetia.cashout.model.domain.CashoutRailsAbstractionStatus
import co.fentetia.common.core.data.network.unwrapOrThrow
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  boundType = IdentifyDisbursementStatusUseCase::class,
  scope = ActivityScope::class,
)
class IdentifyDisbursementStatusUseCaseImpl @Inject constructor(
  private val disbursementDataUseCase: GetDisbursementDataUseCase,
  private val selfieStatusUseCase: GetCurrentSelfieStatusUseCase,
) : IdentifyDisbursementStatusUseCase {
  override suspend fun execute(
    account: LpsAccount,
    disbursementStatus: AccountStatus.Disbursement,
  ): Result<IdentifyDisbursementStatusUseCase.DisbursementStatus> = runCatching {

    val productName = account.productType.productName

    // requireNotNull throws if the unwrapped data is null, so the branches below can read the
    // response without null checks.
    val response = requireNotNull(
      disbursementDataUseCase.execute(
        disbursementStatus.drawId,
        productName,
      ).unwrapOrThrow(),
    )
    when (response.cashoutRailsAbstractionStatus) {
      CashoutRailsAbstractionStatus.MFA_PENDING -> {
        val selfieStatus = requireNotNull(selfieStatusUseCase.execute().unwrapOrThrow())
        // A Required or Failed selfie is passed on inside SelfieRequired, and any other selfie
        // state counts as under review.
        when (selfieStatus) {
          is SelfieStatus.Required, is SelfieStatus.Failed -> DisbursementStatus.SelfieRequired(selfieStatus)
          else -> DisbursementStatus.SelfieUnderReview
        }
      }
      // A pending mandate without a setup URL fails the whole Result with the given message
      // instead of producing a status.
      CashoutRailsAbstractionStatus.MANDATE_PENDING -> DisbursementStatus.MandateSetupRequired(
        mandateSetupUrl = requireNotNull(
          response.mandateSetupUrl,
          { "Mandate setup url not provided" },
        ),
      )
      CashoutRailsAbstractionStatus.MANDATE_PROCESSING -> DisbursementStatus.MandateSetupProcessing
      else -> DisbursementStatus.InProgress
    }
  }
}
