package co.fentetia.coach.hub.actionablemessage.presentation

import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.fincoach.hub.domain.models.Collapsing
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.fincoach.hub.presentation.analytics.ExitAnalytics

/** What an actionable message card asks of its presenter: show the message, its title's and its button's taps. */
interface ActionableMessagePresenter {
    fun onStart()

    fun onTitleClick()

    fun onButtonClick()
}

/** An actionable message card as its presenter drives it. */
interface IActionableMessageView {
    fun showMessage(message: HubElement.ActionableMessage)

    fun showDetails()

    fun hideDetails()
}

/**
 * Shows the message with its details open, unless it is collapsed by default; a collapsible message's title opens and
 * closes its details. The button opens the message's action in a custom tab, and the hub's exit through an action is
 * tracked.
 */
class ActionableMessagePresenterImpl(
    private val model: HubElement.ActionableMessage,
    private val view: IActionableMessageView,
    private val analytics: ExitAnalytics,
    private val customTabsNavigator: CustomTabsNavigator
) : ActionableMessagePresenter {

    private var detailsShown = model.collapsing != Collapsing.Collapsible.CollapsedByDefault

    override fun onStart() {
        view.showMessage(model)
        showDetailsState()
    }

    override fun onTitleClick() {
        if (model.collapsing !is Collapsing.Collapsible) return
        detailsShown = !detailsShown
        showDetailsState()
    }

    override fun onButtonClick() {
        val actionUri = model.actionUri ?: return
        analytics.trackExitAction()
        customTabsNavigator.open(actionUri.toString())
    }

    private fun showDetailsState() = if (detailsShown) view.showDetails() else view.hideDetails()
}
