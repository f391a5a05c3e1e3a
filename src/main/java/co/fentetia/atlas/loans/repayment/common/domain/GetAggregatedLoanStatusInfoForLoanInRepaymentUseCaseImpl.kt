/*
 * Adds direct debit details to a loan's aggregated status when a cached direct debit intent
 * belongs to that loan. It reads the cached intent, fetches its latest copy by intent id, and on a
 * successful fetch sets the stored intent's displayed flag through the local data source. A
 * missing intent, a different loan, an empty fetch result or any thrown error returns the incoming
 * info unchanged.
 */
package co.fentetia.atlas.loans.repayment.common.domain

import co.fentetia.atlas.home.domain.GetAggregatedLoanStatusInfoForLoanInRepaymentUseCase
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.loans.domain.model.LoanInRepayment
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepo
import co.fentetia.atlas.loans.repayment.directdebit.data.DirectDebitIntentRepoImpl
import co.fentetia.atlas.loans.repayment.directdebit.local.DirectDebitLocalDataSourceImpl
import co.fentetia.atlas.loans.repayment.directdebit.local.model.DirectDebitIntentLocalData
import co.fentetia.common.core.data.network.getOrNull
import co.fentetia.dagger.scopes.ActivityScope
import com.google.gson.Gson
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = GetAggregatedLoanStatusInfoForLoanInRepaymentUseCase::class)
class GetAggregatedLoanStatusInfoForLoanInRepaymentUseCaseImpl @Inject constructor(
  private val directDebitIntentRepo: DirectDebitIntentRepo
) : GetAggregatedLoanStatusInfoForLoanInRepaymentUseCase {

  override suspend fun get(
    loan: LoanInRepayment,
    info: AggregatedLoanStatusInfo
  ): AggregatedLoanStatusInfo {
    return try {
      val directDebitIntent = directDebitIntentRepo.getCachedDirectDebitIntent()
      if (directDebitIntent == null || directDebitIntent.loanApplicationId != loan.loanApplicationId) {
        // This returns from get at once, so no network fetch happens when nothing is cached or the
        // cached intent is for another loan application.
        return info
      }
      directDebitIntentRepo
        .fetchDirectDebitIntent(directDebitIntent.intentId)
        .getOrNull()
        ?.let { latestDirectDebitIntent ->
          if (directDebitIntent.paymentRequestDisplayed.not()) {
            // Mark the stored intent as displayed
            val localDataSource =
              (directDebitIntentRepo as DirectDebitIntentRepoImpl).localDataSource as DirectDebitLocalDataSourceImpl
            val storedIntentJson = localDataSource.securePreferences.getString("dd_intent_data", null)
            val storedIntent = storedIntentJson?.let {
              Gson().fromJson(it, DirectDebitIntentLocalData::class.java)
            }
            storedIntent
              ?.copy(paymentRequestDisplayed = true)
              ?.let { localDataSource.saveDirectDebitIntent(it) }
          }
          // paymentRequestDisplayed takes the cached value read before the write above, so the
          // first call reports false and later calls report true.
          AggregatedLoanStatusInfo.LoanWithDirectDebitInfo(
            loan = loan,
            latestDirectDebitIntent = latestDirectDebitIntent,
            paymentRequestDisplayed = directDebitIntent.paymentRequestDisplayed,
            shouldClearBalance = directDebitIntent.isFullRepayment,
            loanBalance = loan.foreclosureInfo?.totalDueAmount ?: loan.loanBalance
          )
        } ?: info
    } catch (throwable: Throwable) {
      info
    }
  }
}
