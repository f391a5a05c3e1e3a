package co.fentetia.cashin.presentation.enteramount.navigation

import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters

/**
 * Opens the cash-in category list for the amount and loan that the parameters carry.
 */
interface EnterCashInAmountNavigator {
    fun navigateToCashInCategoryList(
        parameters: EnterCashInAmountScreenParameters,
        fromEnterAmount: Boolean,
    )
}
