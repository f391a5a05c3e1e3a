/*
 * Builds the text and button visibility for a low-balance dialog from an available balance and a
 * deficit, and publishes them as one state object. setBalances reads strings through the resource
 * provider's context and formats each amount with the full money pattern. It then replaces uiState
 * in a single assignment, so observers see a complete dialog state each time.
 */
package co.fentetia.cashin.presentation.lowbalance.view

import androidx.lifecycle.MutableLiveData
import co.fentetia.cashin.domain.CashInResourceProvider
import co.fentetia.cashin.domain.CashInResourceProviderImpl
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.domain.models.isZero
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.mvvm.SingleLiveEvent
import mx.com.tala.R

internal class LowBalanceViewModelImpl(
    private val resourceProvider: CashInResourceProvider,
) : LowBalanceViewModel() {

    /**
     * Holds the latest dialog state, replaced whole on each setBalances call; the direct value
     * assignment requires the main thread.
     */
    override val uiState = MutableLiveData<LowBalanceDialogUiState>()
    override val finishEvent = SingleLiveEvent<Unit>()

    override fun setBalances(
        availableBalance: Money,
        deficit: Money,
    ) {
        val isAvailableBalanceEmpty = availableBalance.isZero()
        // Precondition: the injected provider must be CashInResourceProviderImpl, since any other
        // implementation makes this cast throw ClassCastException.
        val provider = resourceProvider as CashInResourceProviderImpl
        val context = provider.context

        // The description wording depends on whether any balance is available.
        val description = if (isAvailableBalanceEmpty) {
            context.getString(
                R.string.low_balance_dialog_zero_amount_description,
                MoneyAmountFormatter.format(deficit, MoneyAmountFormatPattern.FULL)
            )
        } else {
            context.getString(
                R.string.low_balance_dialog_change_amount_description,
                MoneyAmountFormatter.format(deficit, MoneyAmountFormatPattern.FULL)
            )
        }

        // Example: with a zero balance and a deficit of 50, the zero-amount description is shown
        // with the change-amount button hidden and select-another-option visible. The
        // change-amount text is still built from the zero balance.
        uiState.value = LowBalanceDialogUiState(
            title = provider.lowBalanceDialogTitle,
            description = description,
            cashInButtonText = context.getString(
                R.string.low_balance_dialog_cash_in_wallet_button_text,
                MoneyAmountFormatter.format(deficit, MoneyAmountFormatPattern.FULL)
            ),
            changeAmountButtonText = context.getString(
                R.string.low_balance_dialog_change_amount_to_pay_button_text,
                MoneyAmountFormatter.format(availableBalance, MoneyAmountFormatPattern.FULL)
            ),
            selectAnotherOptionButtonText = provider.lowBalanceDialogSelectAnotherOptionText,
            changeAmountButtonVisibility = !isAvailableBalanceEmpty,
            selectAnotherOptionButtonVisibility = isAvailableBalanceEmpty,
        )
    }
}
