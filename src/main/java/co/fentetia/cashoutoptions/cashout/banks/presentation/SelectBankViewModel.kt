package co.fentetia.cashoutoptions.cashout.banks.presentation

import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator

/**
 * Central point for UI interactions related to the options to cash out.
 */
abstract class SelectBankViewModel(
    navigator: ActionableErrorNavigator,
    channelOptionIdMapper: ChannelOptionIdMapper,
    cashoutInteractor: CashoutInteractor,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    confirmGCashAnalytics: ConfirmGCashAnalytics
) : BaseConfirmDetailsViewModel(
    navigator,
    channelOptionIdMapper,
    cashoutInteractor,
    confirmDetailsNavigator,
    confirmGCashAnalytics
)
