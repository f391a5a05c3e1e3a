/*
 * Declares the cash-out options view model as an abstract subclass of BaseConfirmDetailsViewModel
 * that also takes on WithBackNavigation. It passes its five constructor dependencies straight to
 * the base. It nests a data class grouping cards, loan details, optional disbursement data and two
 * titles.
 */
package co.fentetia.cashoutoptions.cashout.options

import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashout.model.domain.DisbursementData
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.banks.presentation.BaseConfirmDetailsViewModel
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class NewCashOutOptionsViewModel(
    navigator: ActionableErrorNavigator,
    mapper: ChannelOptionIdMapper,
    interactor: CashoutInteractor,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    analytics: ConfirmGCashAnalytics
) : BaseConfirmDetailsViewModel(navigator, mapper, interactor, confirmDetailsNavigator, analytics),
    WithBackNavigation
{
    // As a data class, its equals, hashCode and copy cover all five fields, and disbursementData
    // is the only nullable one.
    data class NewCashoutOptionsState(
        val cards: ArrayList<*>,
        val loanDetails: LoanDetails,
        val disbursementData: DisbursementData?,
        val eWalletTitle: String,
        val toolbarTitle: String
    )
}
