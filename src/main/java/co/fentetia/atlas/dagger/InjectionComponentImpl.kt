package co.fentetia.atlas.dagger

import android.content.ClipboardManager
import android.content.Context
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.wallet.addfunds.presentation.analytics.BankTransferInstructionsAnalytics
import co.fentetia.wallet.addfunds.presentation.mvp.BankTransferInstructionsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.DeepLinkHandler
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.di.component.InjectionComponent
import layout.LayoutUtils2
import ns.e_2

/**
 * The bank transfer instructions screen's component (the first commit lacks its generated code; written as Dagger
 * would build it): session tracking, the wallet's styles, and the view model over the device's clipboard.
 */
internal class InjectionComponentImpl(private val appComponent: AppInitializerComponentImpl) : InjectionComponent {

    override fun inject(activity: BankTransferInstructionsActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        activity.viewModelFactory = viewModelFactoryOf(DeepLinkHandler(clipboard, BankTransferInstructionsAnalytics()))
    }
}
