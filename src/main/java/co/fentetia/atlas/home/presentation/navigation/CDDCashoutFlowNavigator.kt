package co.fentetia.atlas.home.presentation.navigation

import co.fentetia.atlas.home.cashout.CDDCashoutFlow

/**
 * Opens the step of the payout (cash-out) flow that a loan card asks for.
 */
interface CDDCashoutFlowNavigator {
    fun navigate(destination: CDDCashoutFlow.NavigationDestination)
}
