/*
 * Routes a drawn LPS account to the repayment-schedule use case for its product type and is bound
 * in the activity scope. INSTALLMENTS and ONE_DRAW accounts go to their own use cases, which
 * receive the whole account. Any other product type is logged and returns the account's existing
 * Drawn status unchanged, wrapped as a success.
 */
package co.fentetia.atlas.lps.core.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.LpsAccount
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
  boundType = GetDrawnAccountWithRepaymentScheduleUseCase::class,
  scope = ActivityScope::class,
)
class GetDrawnAccountWithRepaymentScheduleUseCaseImpl @Inject constructor(
  private val oneDrawUseCase: GetOneDrawDrawnRepaymentScheduleUseCase,
  private val installmentsUseCase: GetInstallmentsDrawnRepaymentScheduleUseCase,
) : GetDrawnAccountWithRepaymentScheduleUseCase {
  override suspend fun execute(
    accountWithoutRepayment: LpsAccount
  ): RequestResult<AccountStatus.Drawn> {
    // The cast throws ClassCastException if the status is not Drawn, so callers must pass an
    // account that has been drawn.
    val accountData = accountWithoutRepayment.accountStatus as AccountStatus.Drawn
    return when (accountData.productType) {
      ProductType.INSTALLMENTS -> installmentsUseCase.execute(accountWithoutRepayment)
      ProductType.ONE_DRAW -> oneDrawUseCase.execute(accountWithoutRepayment)
      else -> {
        Logger.d(
          this,
          "No special mapper defined for ${accountData.productType.productName}"
        )
        RequestResult.Success(accountData)
      }
    }
  }
}
