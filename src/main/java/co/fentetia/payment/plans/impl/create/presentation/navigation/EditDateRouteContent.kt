/*
 * Captures every argument of one EditDateRoute call and replays it as a (Composer, Int) function,
 * using whatever composer is supplied at call time. Before the stored changedFlags reach
 * ComposeUtils.updateChangedFlags, they are ORed with 1, which sets bit 0. For example, a stored 4
 * becomes 5 and a stored 5 stays 5. defaultFlags is forwarded unchanged as defaultMask.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.PlanEditDateViewModel
import defaultRepaymentFlow.ComposeUtils

/**
 * All fields are fixed at construction, so repeated invokes differ only in the composer they pass.
 */
internal class EditDateRouteContent(
    private val paymentPlanOptions: PaymentPlanOptions,
    private val viewModelFactory: ViewModelProvider.Factory?,
    private val navController: NavController,
    private val onFinish: () -> Unit,
    private val planEditDateViewModel: PlanEditDateViewModel,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Restarts the route with the same arguments when its scope is recomposed.
        EditDateRoute(
            paymentPlanOptions = paymentPlanOptions,
            viewModelFactory = viewModelFactory,
            navController = navController,
            onFinish = onFinish,
            planEditDateViewModel = planEditDateViewModel,
            composer = composer,
            changed = ComposeUtils.updateChangedFlags(changedFlags or 1),
            defaultMask = defaultFlags,
        )
    }
}
