/*
 * Both events are handled the same way, by asking the navigator to open home. The view model keeps
 * no state of its own.
 */
package co.fentetia.atlas.tiab.cashout.presentation.delayed

import co.fentetia.navigation.presentation.HomeNavigator
import kotlinx.coroutines.flow.MutableSharedFlow

class CashOutDelayedDetailsViewModelImpl(
    private val navigator: HomeNavigator,
) : CashOutDelayedDetailsViewModel() {

    init {
        // The created flow is not kept.
        MutableSharedFlow<Any>()
    }

    override fun handleEvent(event: Event) {
        when (event) {
            // Since Event is sealed, this when must cover every case, so adding an event forces a
            // branch here.
            Event.OnProceed,
            Event.OnClose,
            -> {
                navigator.openHome()
            }
        }
    }
}
