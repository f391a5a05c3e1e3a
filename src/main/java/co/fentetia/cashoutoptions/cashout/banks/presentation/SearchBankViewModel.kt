/*
 * Declares the abstract view model for the bank search screen. It passes the error navigator,
 * channel id mapper, interactor, confirm-details navigator and analytics straight to
 * BaseConfirmDetailsViewModel and adds nothing else.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

/**
 * Subclasses supply every dependency, and this layer keeps no state of its own.
 */
abstract class SearchBankViewModel(
    errorNavigator: ActionableErrorNavigator,
    channelOptionIdMapper: ChannelOptionIdMapper,
    cashoutInteractor: CashoutInteractor,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    confirmGCashAnalytics: ConfirmGCashAnalytics,
) : BaseConfirmDetailsViewModel(
        errorNavigator,
        channelOptionIdMapper,
        cashoutInteractor,
        confirmDetailsNavigator,
        confirmGCashAnalytics,
    )
