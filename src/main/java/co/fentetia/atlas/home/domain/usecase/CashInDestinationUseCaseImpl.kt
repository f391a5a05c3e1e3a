/*
 * Chooses where the cash-in flow goes for one product. It reads two experiment flags, builds a
 * single LpsCashInParams from the inputs and the outstanding balance computed by
 * GetOutstandingBalanceUseCase, then wraps those same params in one of two destinations. Both
 * branches carry identical params, so only the wrapper type tells callers which screen to open.
 */
package co.fentetia.atlas.home.domain.usecase

import co.fentetia.atlas.lps.core.domain.model.LpsCashInParams
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.atlas.lps.core.domain.usecase.GetOutstandingBalanceUseCase
import co.fentetia.atlas.tiab.cashin.api.domain.experiment.IsCiUxThreeIterationEnabledUseCase
import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCase
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = CashInDestinationUseCase::class)
internal class CashInDestinationUseCaseImpl(
    private val getOutstandingBalanceUseCase: GetOutstandingBalanceUseCase,
    private val isCiTiabEnabledUseCase: IsCiTiabEnabledUseCase,
    private val isCiUxThreeIterationEnabledUseCase: IsCiUxThreeIterationEnabledUseCase,
) : CashInDestinationUseCase {
    override fun resolveDestination(
        payoffAmount: Money,
        maxPaymentAmount: Money,
        productId: Long,
        productType: ProductType,
    ): CashInDestination {
        // Both flags are read before the params are built so the TIAB flag can also be carried
        // along as isTiabEnabled.
        val isEnabled = isCiTiabEnabledUseCase.isEnabled()
        val isUxThreeIterationEnabled = isCiUxThreeIterationEnabledUseCase.isEnabled()
        // The money format depends only on productType: INSTALLMENTS uses FULL, and every other
        // product type uses WITHOUT_DECIMALS.
        val cashInParams =
            LpsCashInParams(
                outstandingBalance = getOutstandingBalanceUseCase.calculateOutstandingBalance(productType, payoffAmount, maxPaymentAmount),
                maxPaymentAmount = maxPaymentAmount,
                loanId = productId,
                productType = productType,
                isTiabEnabled = isEnabled,
                moneyFormat = if (productType == ProductType.INSTALLMENTS) MoneyAmountFormatPattern.FULL else MoneyAmountFormatPattern.WITHOUT_DECIMALS,
            )
        // The flow launches directly only when both flags are true. For example, TIAB on with UX
        // three-iteration off still gives ShowEnterAmount.
        return if (!isEnabled || !isUxThreeIterationEnabled) {
            CashInDestination.ShowEnterAmount(cashInParams)
        } else {
            CashInDestination.LaunchCashInFlow(cashInParams)
        }
    }
}
