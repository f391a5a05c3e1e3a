package co.fentetia.atlas.topup.ui.dialog.takeover

import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.Money
import kotlinx.coroutines.flow.SharedFlow

/**
 * The top-up takeover dialog's view model: the dialog follows [effects] to the top-up flow or its
 * education screen and reports the exit that its buttons or back press recorded.
 */
abstract class TopUpTakeoverViewModel : ViewModel() {
    abstract val effects: SharedFlow<TopUpTakeoverEffect>
    abstract fun navigateToEducation()
    abstract fun navigateToTopUpFlow()
    abstract fun markDismissed()
    abstract fun trackExit()
    abstract fun formatAmount(money: Money): String
}
