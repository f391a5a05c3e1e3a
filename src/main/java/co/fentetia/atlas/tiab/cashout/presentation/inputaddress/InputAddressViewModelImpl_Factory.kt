/*
 * Builds the view model for Dagger. Each get call creates a new InputAddressUiStateMapperImpl and
 * takes its analytics object from the injected analytics factory.
 */
package co.fentetia.atlas.tiab.cashout.presentation.inputaddress

import co.fentetia.cashout.analytics.CashOutAmplitudeAnalyticsImpl_Factory
import dagger.internal.Factory

class InputAddressViewModelImpl_Factory(
    private val analyticsFactory: CashOutAmplitudeAnalyticsImpl_Factory
) : Factory<InputAddressViewModelImpl> {
    override fun get(): InputAddressViewModelImpl {
        return InputAddressViewModelImpl(
            uiStateMapper = InputAddressUiStateMapperImpl(),
            analytics = analyticsFactory.get()
        )
    }

    companion object
}
