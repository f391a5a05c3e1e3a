package co.fentetia.atlas.dagger

import android.app.Activity
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.benefits.data.network.CreditBenefitsResponseMapper
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigatorImpl
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsCardViewModelImpl
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsDetailsActivity
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsDetailsViewModelImpl
import co.fentetia.wallet.benefits.presentation.mvp.WalletPathToApprovalDetailsActivity
import co.fentetia.wallet.benefits.presentation.mvp.WalletPathToApprovalDetailsViewModelImpl
import co.fentetia.wallet.cards.WalletCreditBenefitsCard
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.di.component.WalletCreditBenefitsCardComponent
import co.fentetia.walletcore.benefits.data.CreditBenefitsRepository
import co.fentetia.walletcore.benefits.presentation.navigation.CreditBenefitsNavigator
import co.fentetia.walletcore.benefits.presentation.navigation.PathToApprovalNavigator
import co.fentetia.walletcore.benefits.presentation.resources.CreditBenefitsResourcesFactory
import co.fentetia.walletcore.creditbenefit.data.network.CreditBenefitService
import co.fentetia.walletfeature.benefits.presentation.resources.ThresholdResourcesFactory
import co.fentetia.walletfeature.di.component.WalletBenefitsComponent
import co.fentetia.walletui.common.text.spannable.WalletSpannableFactory
import co.fentetia.walletui.di.injector.WalletInjector
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The wallet credit benefits card's component (the first commit lacks its generated code; written as Dagger would
 * build it from the classes' @Inject constructors): the card's view model on the wallet's credit benefits service,
 * for the card's activity. Its click opens the details of the benefits loaded: the credit benefits' or the path to
 * approval's, by the current offer's type.
 */
internal class WalletCreditBenefitsCardComponentImpl(private val activity: Activity) : WalletCreditBenefitsCardComponent {

    override fun inject(card: WalletCreditBenefitsCard) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
            SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
            NoOpRequestIdProvider(), DisabledDemoModeStatus(),
        )
        val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(CreditBenefitService::class.java)
        card.viewModelFactory = viewModelFactoryOf(WalletCreditBenefitsCardViewModelImpl(
            CreditBenefitsRepository(service, CreditBenefitsResponseMapper(), ConnectionChecker(activity)),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)), CreditBenefitsResourcesFactory(),
            CreditBenefitsNavigator { activity.startActivity(WalletCreditBenefitsDetailsActivity.createIntent(activity, it)) },
            PathToApprovalNavigator { activity.startActivity(WalletPathToApprovalDetailsActivity.createIntent(activity, it)) },
        ))
    }
}

/**
 * The credit benefits details' component (the first commit lacks its generated code; written as Dagger would build it
 * from the classes' @Inject constructors): session tracking, the wallet's styles and texts, and the view model over the
 * wallet account (whose id the cash-in steps add money to, through the funding options that they open) and the web
 * view for the terms.
 */
internal class WalletCreditBenefitsDetailsComponentImpl(private val appComponent: AppInitializerComponentImpl) : WalletInjector {

    override fun inject(activity: WalletCreditBenefitsDetailsActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking(appComponent, activity)
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.walletSpannableFactory = WalletSpannableFactory(activity)
        activity.factory = viewModelFactoryOf(WalletCreditBenefitsDetailsViewModelImpl(
            AddFundsNavigatorImpl(activity), CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
            CreditBenefitsResourcesFactory(), ThresholdResourcesFactory(), walletAccountRepository(activity),
            WebViewNavigatorImpl(activity),
        ))
    }
}

/**
 * The path to approval's details' component (the first commit lacks its generated code; written as Dagger would build
 * it from the classes' @Inject constructors): session tracking, the wallet's styles and texts, and the view model with
 * the web view for the terms.
 */
internal class WalletBenefitsComponentImpl(private val appComponent: AppInitializerComponentImpl) : WalletBenefitsComponent {

    override fun inject(activity: WalletPathToApprovalDetailsActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking(appComponent, activity)
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.walletSpannableFactory = WalletSpannableFactory(activity)
        activity.viewModelFactory = viewModelFactoryOf(
            WalletPathToApprovalDetailsViewModelImpl(CreditBenefitsResourcesFactory(), WebViewNavigatorImpl(activity)),
        )
    }
}
