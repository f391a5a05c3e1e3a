package co.fentetia.legacy.dagger.components.actionablemessage

import android.content.Context
import co.fentetia.coach.hub.actionablemessage.presentation.ActionableMessagePresenterImpl
import co.fentetia.coach.hub.actionablemessage.presentation.IActionableMessageView
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.fincoach.hub.domain.models.HubElement
import co.fentetia.fincoach.hub.presentation.analytics.ExitAnalytics
import co.fentetia.images.loading.ImagePreviewPresenter
import co.fentetia.legacy.fincoach.hub.actionablemessage.presentation.ActionableMessageCard

/** An actionable message card's injector (no file held it): its presenter over the card's message, and the image loader. */
internal class ActionableMessageComponent private constructor(
    private val context: Context,
    private val model: HubElement.ActionableMessage,
    private val view: IActionableMessageView,
    private val analytics: ExitAnalytics,
    private val customTabsNavigator: CustomTabsNavigator
) {
    fun inject(card: ActionableMessageCard) {
        card.imageLoader = ImagePreviewPresenter(context)
        card.presenter = ActionableMessagePresenterImpl(model, view, analytics, customTabsNavigator)
    }

    companion object {
        fun create(
            context: Context,
            model: HubElement.ActionableMessage,
            view: IActionableMessageView,
            analytics: ExitAnalytics,
            customTabsNavigator: CustomTabsNavigator
        ) = ActionableMessageComponent(context, model, view, analytics, customTabsNavigator)
    }
}
