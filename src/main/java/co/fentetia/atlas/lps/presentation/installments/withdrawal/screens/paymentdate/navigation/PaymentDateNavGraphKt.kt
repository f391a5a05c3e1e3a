/*
 * Registers the payment-date destination in a navigation graph. When PaymentDateRoute is opened,
 * it builds a PaymentDateViewModel through the shared factory and shows PaymentDateScreen. Every
 * navigation and error callback is passed through unchanged.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.lps.presentation.installments.withdrawal.navigation.moneyNavType
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.PaymentDateScreen
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.paymentdate.PaymentDateViewModel
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import java.util.Date
import kotlin.reflect.typeOf

internal fun NavGraphBuilder.paymentDateGraph(
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    onNavigateUp: () -> Unit,
    onNavigateToRoute: (Any) -> Unit,
    onDateSelected: (Date) -> Unit,
    onNavigateBackToAmountSelection: (Date, Int) -> Unit,
    onActionableError: (Throwable?, () -> Unit) -> Unit,
) {
    // Money is not a built-in navigation argument type, so moneyNavType is needed here to read the
    // route's selectedAmount back from the back stack entry.
    composable<PaymentDateRoute>(
        typeMap = mapOf(typeOf<Money>() to moneyNavType)
    ) {
        // The view model is built by the factory with a SavedStateHandle taken from the creation extras
        val initializer: CreationExtras.() -> PaymentDateViewModel = remember(viewModelFactory) {
            {
                // createSavedStateHandle reads this back stack entry's arguments from the creation
                // extras, so the view model sees the route's fields.
                viewModelFactory.create(PaymentDateViewModel::class.java, createSavedStateHandle())
            }
        }
        // viewModel runs the initializer only when this entry has no PaymentDateViewModel yet, so
        // recompositions reuse the same instance.
        val viewModel = viewModel<PaymentDateViewModel>(initializer = initializer)
        PaymentDateScreen(
            viewModel = viewModel,
            onNavigateUp = onNavigateUp,
            onNavigateToRoute = onNavigateToRoute,
            onDateSelected = onDateSelected,
            onNavigateBackToAmountSelection = onNavigateBackToAmountSelection,
            onActionableError = onActionableError
        )
    }
}
