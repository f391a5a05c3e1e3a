/*
 * Wraps the info view model as a (UiAction) -> Unit function that hands every action to
 * handleAction.
 */
package co.fentetia.payment.plans.impl.create.presentation.navigation

import co.fentetia.payment.plans.impl.create.presentation.viewmodels.InfoViewModel

internal class InfoRouteActions1(
    private val infoViewModel: InfoViewModel
) : (InfoViewModel.UiActions.UiAction) -> Unit {

    override fun invoke(it: InfoViewModel.UiActions.UiAction) {
        infoViewModel.handleAction(it)
    }
}
