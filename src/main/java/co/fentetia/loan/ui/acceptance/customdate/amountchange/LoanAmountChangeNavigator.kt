package co.fentetia.loan.ui.acceptance.customdate.amountchange

import co.fentetia.common.core.domain.models.Money

/**
 * Navigation contract for the amount change screen: it opens the amount choice and hands the chosen
 * amount to the registered listener.
 */
public interface LoanAmountChangeNavigator {
    /** Told the amount that the user chose. */
    interface Listener {
        fun onAmountSelected(selectedAmount: Money)
    }

    fun register(listener: Listener)

    fun openAmountChange(currentAmount: Money, availableAmounts: List<Money>)
}
