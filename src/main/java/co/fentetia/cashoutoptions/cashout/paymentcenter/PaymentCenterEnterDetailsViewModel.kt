/*
 * Defines an abstract view model for entering payment center details. It passes its five
 * collaborators unchanged to BaseConfirmDetailsViewModel and takes on back handling through
 * WithBackNavigation. Concrete behaviour comes from subclasses. This type only fixes the
 * constructor shape and names the address fields that a subclass can report as invalid.
 */
package co.fentetia.cashoutoptions.cashout.paymentcenter

import co.fentetia.cashout.activity.details.data.ChannelOptionIdMapper
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.banks.presentation.BaseConfirmDetailsViewModel
import co.fentetia.cashoutoptions.cashout.domain.CashoutInteractor
import co.fentetia.cashoutoptions.cashout.ewallets.ConfirmDetailsNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.presentation.mvp.WithBackNavigation

abstract class PaymentCenterEnterDetailsViewModel(
    errorNavigator: ActionableErrorNavigator,
    channelOptionIdMapper: ChannelOptionIdMapper,
    interactor: CashoutInteractor,
    confirmDetailsNavigator: ConfirmDetailsNavigator,
    confirmGCashAnalytics: ConfirmGCashAnalytics
) : BaseConfirmDetailsViewModel(
    errorNavigator,
    channelOptionIdMapper,
    interactor,
    confirmDetailsNavigator,
    confirmGCashAnalytics
), WithBackNavigation {
    /**
     * Subclasses carry these values as a list, as invalidEntryEvent in the implementation does, so
     * several address lines can be flagged in one emission.
     */
    enum class InvalidEntry {
        ADDRESS_LINE_1,
        ADDRESS_LINE_2,
        ADDRESS_LINE_3,
        ADDRESS_LINE_5,
    }
}
