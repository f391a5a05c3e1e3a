package co.fentetia.atlas.dagger

import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.wallet.banktransfer.presentation.mvp.SuccessBankTransferActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.SuccessBankTransferViewModelImpl
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.walletfeature.di.component.SuccessBankTransferComponent
import layout.LayoutUtils2
import ns.e_2

/**
 * The sent bank transfer screen's component (the first commit lacks its generated code; written as Dagger would build
 * it): its view model over the screen's strings, the session tracking and the wallet's styles, as the failed one gets them.
 */
internal class SuccessBankTransferComponentImpl(private val appComponent: AppInitializerComponentImpl) : SuccessBankTransferComponent {

    override fun inject(activity: SuccessBankTransferActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.factory = viewModelFactoryOf(SuccessBankTransferViewModelImpl(activity::getString))
    }
}
