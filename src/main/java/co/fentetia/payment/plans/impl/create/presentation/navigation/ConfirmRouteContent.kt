/*
 * Bundles everything the confirm screen needs into a composable function object. Invoking it
 * renders ConfirmRoute with the stored plan options, factory, navigation controller, callbacks and
 * view model.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import co.fentetia.payment.plans.domain.models.PaymentPlanDetail
import co.fentetia.payment.plans.domain.models.PaymentPlanOptions
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.ConfirmPlanViewModel

internal class ConfirmRouteContent(
    private val paymentPlanOptions: PaymentPlanOptions,
    private val viewModelFactory: ViewModelProvider.Factory,
    private val navController: NavController,
    private val onNavigateToEditDate: (PaymentPlanOptions) -> Unit,
    private val onNavigateToDone: (PaymentPlanDetail) -> Unit,
    private val onFinish: () -> Unit,
    private val confirmationViewModel: ConfirmPlanViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation passes the same constructor values, so recomposition re-renders
        // ConfirmRoute with identical inputs. The already-built confirmationViewModel is handed in
        // as model alongside viewModelFactory.
        ConfirmRoute(
            paymentPlanOptions = paymentPlanOptions,
            viewModelFactory = viewModelFactory,
            navController = navController,
            onNavigateToEditDate = onNavigateToEditDate,
            onNavigateToDone = onNavigateToDone,
            onFinish = onFinish,
            model = confirmationViewModel
        )
    }
}
