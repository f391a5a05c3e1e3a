/*
 * Contract for the recovery options screen on top of BaseRxViewModel: a StateFlow of the current
 * options list, handlers for choosing an option or payment info, and inherited back navigation and
 * finish event.
 */
package co.fentetia.recoveries.presentation.viewmodels

import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import co.fentetia.recoveries.presentation.models.OptionsList
import co.fentetia.recoveries.presentation.models.RecoveriesOption
import co.fentetia.recoveries.presentation.models.RecoveriesPaymentInfo

import kotlinx.coroutines.flow.StateFlow

abstract class RecoveriesOptionsViewModel : BaseRxViewModel(), WithBackNavigation, WithFinishEvent {
    abstract val options: StateFlow<OptionsList>

    abstract fun selectOption(option: RecoveriesOption)

    abstract fun selectPaymentInfo(paymentInfo: RecoveriesPaymentInfo)
}
