/*
 * Lets callers send an offer variant selection UI action by invoking this object, which passes it
 * unchanged to the view model's dispatch.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.viewmodels.OfferVariantSelectionViewModel

internal class OfferVariantSelectionActions(
    private val viewModel: OfferVariantSelectionViewModel,
) {
    operator fun invoke(action: OfferVariantSelectionViewModel.UiActions.UiAction) {
        viewModel.dispatch(action)
    }
}
