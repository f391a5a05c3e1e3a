/*
 * Restart callable for OfferPlanSelectionRoute. It keeps the plan options, factory, back, finish
 * and calendar callbacks, view model and the flag values it was created with, and it replays the
 * call with whatever Composer it receives.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModelProvider
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferPlanSelectionViewModel

// Re-runs OfferPlanSelectionRoute with the captured arguments when its scope restarts.
internal class OfferPlanSelectionRoute2(
    private val planOptions: PaymentPlanOptions,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val onNavigateBack: () -> Unit,
    private val onFinish: () -> Unit,
    private val onAddToCalendar: (Int, Int, String, Long) -> Unit,
    private val viewModel: OfferPlanSelectionViewModel,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // The lowest bit of changed is set before updateChangedFlags, so the replayed call is
        // forced to run rather than being skipped. default is passed through unchanged.
        OfferPlanSelectionRoute(
            planOptions,
            viewModelFactory,
            onNavigateBack,
            onFinish,
            onAddToCalendar,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
