package co.fentetia.atlas.dagger

import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.wallet.apply.presentation.analytics.EnterAddressAmplitudeAnalytics
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressPresenter
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressView
import co.fentetia.walletapp.apply.presentation.navigation.EnterAddressNavigator
import co.fentetia.walletapp.di.component.DaggerEnterAddressComponent
import layout.LayoutUtils2
import ns.e_2

/**
 * The card's shipping address form's component (the first commit lacks its generated code; written as Dagger would
 * build it): session tracking, and the presenter over the screen's view, its navigator and analytics.
 */
internal class EnterAddressComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val view: EnterAddressView,
) : DaggerEnterAddressComponent {

    override fun inject(activity: EnterAddressActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.presenter = EnterAddressPresenter(view, EnterAddressNavigator(activity), EnterAddressAmplitudeAnalytics())
    }
}
