/*
 * Keeps every argument of FrequencySelectionRoute so the call can be replayed. When Compose
 * restarts the scope, it invokes this object with a fresh Composer, and the route runs again with
 * the same plan options, factory, nav controller, callbacks and view model.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PaymentPlanFrequencyViewModel

// Re-runs FrequencySelectionRoute with the captured arguments when its scope restarts.
internal class FrequencySelectionRoute3(
    private val planOptions: PaymentPlanOptions,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val navController: NavController,
    private val onNavigateToEditDate: (PaymentPlanOptions) -> Unit,
    private val onNavigateToConfirmPlan: (PaymentPlanOptions) -> Unit,
    private val onFinish: () -> Unit,
    private val viewModel: PaymentPlanFrequencyViewModel,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 sets the lowest flag bit, which the Compose runtime treats as forcing this
        // call to run instead of skipping it. The result goes through updateChangedFlags before it
        // is passed on, and default is forwarded unchanged.
        FrequencySelectionRoute(
            planOptions,
            viewModelFactory,
            navController,
            onNavigateToEditDate,
            onNavigateToConfirmPlan,
            onFinish,
            viewModel,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
