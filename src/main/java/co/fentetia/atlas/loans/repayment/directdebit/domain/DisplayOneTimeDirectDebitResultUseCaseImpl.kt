/*
 * Shows the outcome of a one-time direct debit when the user returns to a loan.
 * displayOneTimeResultIfNeeded reads the cached intent from DirectDebitIntentRepo and stops unless
 * that intent belongs to the given loan application. It then fetches the intent's current details
 * and, for failed or completed payments, maps them to a DirectDebitStatus. Before opening a bottom
 * sheet through DirectDebitExternalNavigator, it removes the dd_intent_data preference. A fetch
 * error is logged and nothing is shown.
 */
package co.fentetia.atlas.loans.repayment.directdebit.domain

import co.fentetia.atlas.home.domain.DisplayOneTimeDirectDebitResultUseCase
import co.fentetia.atlas.loans.repayment.common.data.model.DirectDebitIntentDetails
import co.fentetia.atlas.loans.repayment.common.data.model.LoanCashInStatus
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitExternalNavigator
import co.fentetia.atlas.loans.repayment.common.directdebit.DirectDebitStatus
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.utilities.preferences.SecurePreferences
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  scope = ActivityScope::class,
  boundType = DisplayOneTimeDirectDebitResultUseCase::class,
)
public class DisplayOneTimeDirectDebitResultUseCaseImpl
@Inject
constructor(
  private val navigator: DirectDebitExternalNavigator,
  private val intentRepo: DirectDebitIntentRepo
) : DisplayOneTimeDirectDebitResultUseCase {
  override suspend fun displayOneTimeResultIfNeeded(
    loanApplicationId: Long,
    showFullRepayment: Boolean
  ) {
    // Local helper; it runs only for statuses the caller has already decided to display.
    fun showDirectDebitResult(
      intentDetails: DirectDebitIntentDetails,
      intentLocalData: DirectDebitIntentLocalData
    ) {
      // This is a when expression with no else, so its three branches cover every LoanCashInStatus
      // value.
      val directDebitStatus =
        when (intentDetails.status) {
          LoanCashInStatus.CASH_IN_REQUEST_INITIALIZED -> DirectDebitStatus.InProgress
          // The failure reason shown is the third-party status carried over by the details mapper.
          LoanCashInStatus.CASH_IN_FAILED -> DirectDebitStatus.Failed(
            amount = intentDetails.amount,
            reason = intentDetails.thirdPartyStatus,
          )
          LoanCashInStatus.CASH_IN_COMPLETE -> DirectDebitStatus.Completed(
            amount = intentDetails.amount,
            isFullRepayment = intentLocalData.isFullRepayment,
          )
        }
      // Drop the cached intent so the result is shown only once
      val editor = SecurePreferences.Editor()
      editor.remove("dd_intent_data")
      editor.apply()
      navigator.navigateToBottomSheet(directDebitStatus)
    }

    val intentLocalData = intentRepo.getCachedDirectDebitIntent()
    // A null cached intent also returns here, because null never equals the id. Past this check,
    // intentLocalData is smart-cast to non-null. For example, a cached loan id of 42 with a call
    // for 7 returns.
    if (intentLocalData?.loanApplicationId != loanApplicationId) {
      return
    }
    val result = intentRepo.fetchDirectDebitIntent(intentLocalData.intentId)
    if (result is RequestResult.Success) {
      val intentDetails = result.data
      when (intentDetails.status) {
        LoanCashInStatus.CASH_IN_FAILED -> showDirectDebitResult(intentDetails, intentLocalData)
        LoanCashInStatus.CASH_IN_COMPLETE -> {
          // If the intent was a full repayment and showFullRepayment is false, nothing is shown
          // and the preference is not removed. For example, isFullRepayment true with
          // showFullRepayment false skips the sheet.
          if (showFullRepayment || !intentLocalData.isFullRepayment) {
            showDirectDebitResult(intentDetails, intentLocalData)
          }
        }
        else -> {
          // nothing to do
        }
      }
    }
    // When the error carries no throwable, a bare IllegalStateException is logged instead. A
    // result that is neither Success nor Error does nothing.
    if (result is RequestResult.Error) {
      Logger.error(
        sender = this,
        e = result.throwable ?: IllegalStateException(),
        message =
        "Error getting intent details ${intentLocalData.intentId} after Direct Debit completed."
      )
    }
  }
}
