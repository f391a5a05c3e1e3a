/*
 * Holds a view model factory, the finish and add-to-calendar callbacks and an existing view model,
 * so the offer variant selection route can be drawn later by invoking this object.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel

internal class OfferVariantSelectionRouteContent(
    private val viewModelFactory: ViewModelProvider.Factory,
    private val onFinish: () -> Unit,
    private val onAddToCalendar: (Long, String, String) -> Unit,
    private val viewModel: OfferVariantSelectionViewModel,
) {
    @Composable
    operator fun invoke() {
        OfferVariantSelectionRoute(
            viewModelFactory = viewModelFactory,
            onFinish = onFinish,
            onAddToCalendar = onAddToCalendar,
            viewModel = viewModel,
        )
    }
}
