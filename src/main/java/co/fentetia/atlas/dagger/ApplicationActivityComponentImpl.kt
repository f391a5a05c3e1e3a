package co.fentetia.atlas.dagger

import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.wallet.apply.presentation.analytics.ApplicationSubmittedAnalytics
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedActivity
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedPresenter
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedView
import co.fentetia.walletui.di.component.ApplicationActivityComponent
import layout.LayoutUtils2
import ns.e_2

/**
 * The card application's submitted screen's component (the first commit lacks its generated code; written as Dagger
 * would build it): session tracking, and the presenter over the screen's view and analytics.
 */
internal class ApplicationActivityComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val view: ApplicationSubmittedView,
) : ApplicationActivityComponent {

    override fun inject(activity: ApplicationSubmittedActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.presenter = ApplicationSubmittedPresenter(view, ApplicationSubmittedAnalytics())
    }
}
