package co.fentetia.atlas.home.presentation.lps.payment.domain

import co.fentetia.cashin.presentation.enteramount.view.EnterCashInAmountScreenParameters

/**
 * The base class of navigation destinations for Cash In module.
 */
interface CashInDestination {

    /**
     * Shows the enter amount screen.
     */
    data class ShowEnterAmount(val parameters: EnterCashInAmountScreenParameters) : CashInDestination

    /**
     * Launches the Cash In flow.
     */
    data class LaunchCashInFlow(val parameters: EnterCashInAmountScreenParameters) : CashInDestination
}
