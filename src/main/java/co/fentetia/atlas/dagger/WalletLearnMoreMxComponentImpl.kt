package co.fentetia.atlas.dagger

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.analytics.WalletLearnMoreBrazeAnalytics
import co.fentetia.wallet.apply.presentation.model.WalletLearnMoreLinkConfigProvider
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityMx
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreMxPresenter
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreMxView
import co.fentetia.walletapp.apply.presentation.navigation.WalletLearnMoreMxNavigator
import co.fentetia.walletcore.di.components.WalletLearnMoreMxComponent
import co.fentetia.walletcore.feature.presentation.resources.ResourcesFactory
import layout.LayoutUtils2
import ns.e_2

/**
 * The card's learn-more screen's (MX) component (the first commit lacks its generated code; written as Dagger would
 * build it): session tracking, the footer's texts, and the presenter over the screen's view, its navigator, the
 * terms link and analytics.
 */
internal class WalletLearnMoreMxComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val view: WalletLearnMoreMxView,
) : WalletLearnMoreMxComponent {

    override fun inject(activity: WalletLearnMoreActivityMx) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.resourcesFactory = ResourcesFactory(activity)
        activity.presenter = WalletLearnMoreMxPresenter(
            view,
            WalletLearnMoreMxNavigator(activity, appComponent.helpCenterNavigator(activity)),
            WalletLearnMoreLinkConfigProvider(activity),
            WalletLearnMoreAmplitudeAnalytics(),
            WalletLearnMoreBrazeAnalytics(appComponent.provideBrazeUserTrackerProvider.get() as BrazeUserTracker),
        )
    }
}
