package co.fentetia.cashoutoptions.cashout.options.presentation.navigation

import co.fentetia.cashoutoptions.cashout.options.model.CategoryDetails

/**
 * Opens the channel options of a cash-out category.
 */
interface EWalletCashOutNavigator {
    fun navigateToChannelOptions(categoryDetails: CategoryDetails)
}
