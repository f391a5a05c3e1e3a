/*
 * Declares the contract the enter-amount screen works against. Parameters are pushed in, amount
 * edits and CTA taps are forwarded, and uiState is observed for the EnterCashInAmountUiState to
 * render.
 */
package co.fentetia.cashin.presentation.enteramount.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.fentetia.cashin.domain.CashInFlow
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class EnterCashInAmountViewModel : ViewModel(), WithFinishEvent, WithBackNavigation {
    /**
     * Takes the same values as EnterCashInAmountScreenParameters, except the V3 feature flag.
     */
    abstract fun updateParameters(
        outstandingBalance: Money,
        maxPaymentAmount: Money,
        loanId: Long?,
        product: String?,
        cashInFlow: CashInFlow,
        amountToPay: Money?,
        moneyFormat: MoneyAmountFormatPattern
    )

    /**
     * Typed as MutableLiveData, so holders of the abstract type can also set states.
     */
    abstract val uiState: MutableLiveData<EnterCashInAmountUiState>
    abstract fun onCtaClicked()
    abstract fun onAmountChanged(amount: String)
    abstract val currency: Currency
}
