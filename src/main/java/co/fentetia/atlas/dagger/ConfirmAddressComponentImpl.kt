package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.wallet.apply.presentation.analytics.ConfirmAddressAnalytics
import co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressPresenter
import co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressView
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.walletui.apply.domain.ApplicationInteractor
import co.fentetia.walletui.apply.presentation.navigation.ConfirmAddressNavigator
import co.fentetia.walletui.di.component.ConfirmAddressComponent
import layout.LayoutUtils2
import ns.e_2

/**
 * The card application's address confirmation's component (the first commit lacks its generated code; written as
 * Dagger would build it): session tracking, and the presenter over the wallet account's data source.
 */
internal class ConfirmAddressComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val view: ConfirmAddressView,
) : ConfirmAddressComponent {

    override fun inject(activity: ConfirmAddressActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.presenter = ConfirmAddressPresenter(
            view,
            ApplicationInteractor(walletAccountRepository(activity)),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
            ConfirmAddressNavigator(activity),
            ConfirmAddressAnalytics(),
        )
    }
}
