/*
 * Holds the arguments of InfoRoute so that Compose can call it again with a new Composer each time
 * the scope restarts.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModelProvider
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel

// Re-runs InfoRoute with the captured arguments when its scope restarts.
internal class InfoRoute2(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val onNavigateToFrequencySelection: (PaymentPlanOptions) -> Unit,
    private val onFinish: () -> Unit,
    private val infoViewModel: InfoViewModel,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 sets the lowest bit, so the runtime runs InfoRoute again rather than
        // skipping it. That value passes through updateChangedFlags, and default is forwarded
        // unchanged.
        InfoRoute(
            viewModelFactory,
            onNavigateToFrequencySelection,
            onFinish,
            infoViewModel,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
