/*
 * Bundles the done screen's inputs into a composable function object that renders DoneRoute with
 * the plan detail, factory, finish callback and prebuilt view model.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanConfirmedViewModel

internal class PlanConfirmedContent(
    private val planDetail: PaymentPlanDetail,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val onFinish: () -> Unit,
    private val planConfirmedViewModel: PlanConfirmedViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only onFinish is passed as a callback; this route receives no navigation controller and
        // no other routes to move to.
        DoneRoute(
            planDetail = planDetail,
            viewModelFactory = viewModelFactory,
            onFinish = onFinish,
            model = planConfirmedViewModel
        )
    }
}
