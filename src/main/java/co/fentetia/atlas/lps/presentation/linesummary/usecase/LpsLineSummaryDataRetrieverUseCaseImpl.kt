/*
 * Builds the line summary data by loading the account for the current person, requiring it to be
 * awaiting draw consent, then asking TotalAmountCalculationUseCase for the projected total from
 * that consent's amount and due date. A failure at either step becomes Result.Error carrying that
 * step's error. Otherwise the account and the projected value are wrapped in LpsLineSummaryData.
 */
package co.fentetia.atlas.lps.presentation.linesummary.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.usecase.LpsGetAccountUseCase
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryData
import co.fentetia.atlas.lps.presentation.linesummary.usecase.LpsLineSummaryDataRetrieverUseCase.Result
import co.fentetia.atlas.lps.domain.usecase.TotalAmountCalculationUseCase
import co.fentetia.common.core.data.network.NetworkResult
import co.fentetia.common.core.domain.models.Money
import com.squareup.anvil.annotations.ContributesBinding
import db.SecuritySettings
import di.ActivityScope
import java.util.Date
import javax.inject.Inject

@ContributesBinding(boundType = LpsLineSummaryDataRetrieverUseCase::class, scope = ActivityScope::class)
class LpsLineSummaryDataRetrieverUseCaseImpl @Inject constructor(
  private val lpsGetAccountUseCase: LpsGetAccountUseCase,
  private val totalAmountCalculationUseCase: TotalAmountCalculationUseCase,
  private val securitySettings: SecuritySettings,
) : LpsLineSummaryDataRetrieverUseCase {

  override suspend fun invoke(): Result {
    return when (val loanAccountResult = retrieveLpsAccount()) {
      is NetworkResult.Success -> {
        val lpsAccount = loanAccountResult.value
        // This cast cannot fail, because retrieveLpsAccount turns every success with another
        // status into a Failure.
        val drawConsentData = lpsAccount.accountStatus as AccountStatus.DrawConsent
        val amount = drawConsentData.amount
        val dueDate = drawConsentData.dueDate
        retrieveProjectedFee(lpsAccount, amount, dueDate)
      }

      is NetworkResult.Failure -> Result.Error(loanAccountResult.error)
    }
  }

  // Only accounts awaiting draw consent are accepted; any other status becomes a failure.
  private suspend fun retrieveLpsAccount(): NetworkResult<LpsAccount> {
    // The account id passed is the person id from SecuritySettings.
    val lpsAccountResult = lpsGetAccountUseCase(accountId = securitySettings.personId)
    // Failures from the account use case pass through untouched; only successes have their status
    // checked.
    if (lpsAccountResult is NetworkResult.Success &&
      lpsAccountResult.value.accountStatus !is AccountStatus.DrawConsent
    ) {
      return NetworkResult.Failure(IllegalStateException("Account status is not DrawConsent"))
    }
    return lpsAccountResult
  }

  private suspend fun retrieveProjectedFee(
    lpsAccount: LpsAccount,
    amount: Money,
    dueDate: Date,
  ): Result {
    // An error from the projection is forwarded unchanged; on success the account and the
    // projected value are paired.
    return when (val projectedResult = totalAmountCalculationUseCase(amount, dueDate)) {
      is TotalAmountCalculationUseCase.Result.Error ->
        Result.Error(projectedResult.error)

      is TotalAmountCalculationUseCase.Result.Success ->
        Result.Success(
          LpsLineSummaryData(
            lpsAccount,
            projectedResult.value
          )
        )
    }
  }
}
