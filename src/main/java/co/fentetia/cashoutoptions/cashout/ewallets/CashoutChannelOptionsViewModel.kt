/*
 * Declares the abstract view model for a cash-out channel options screen. It passes its five
 * collaborators unchanged to BaseConfirmDetailsViewModel, adds the WithBackNavigation contract,
 * and defines the state type the screen renders.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashout.domain.LoanDetails
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.banks.presentation.BaseConfirmDetailsViewModel
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.model.domain.CashOutOptionsItem
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class CashoutChannelOptionsViewModel(
    actionableErrorNavigator: ActionableErrorNavigator,
    channelOptionIdMapper: ChannelOptionIdMapper,
    cashoutInteractor: CashoutInteractor,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    confirmGCashAnalytics: ConfirmGCashAnalytics
) : BaseConfirmDetailsViewModel(
    actionableErrorNavigator,
    channelOptionIdMapper,
    cashoutInteractor,
    confirmDetailsNavigator,
    confirmGCashAnalytics
),
    WithBackNavigation {

    /**
     * Screen state: cards is the full row list as built, loanDetails comes from the selected
     * category, and title and body hold Android string resource ids rather than text.
     */
    data class CashoutChannelsState(
        val cards: List<CashOutOptionsItem>,
        val loanDetails: LoanDetails,
        val title: Int,
        val body: Int
    )
}
