package co.fentetia.atlas.dagger

import android.content.Context
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferOptionsActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferOptionsViewModelImpl
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferOptionsActivity
import mapper.PaymentChannelItemCashOutMapper
import navigation.BankSelectionNavigator
import navigation.MpesaTransferOptionNavigator
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.addfunds.data.network.FundingDataSource
import co.fentetia.wallet.addfunds.presentation.mvp.MPesaAddFundsActivity
import co.fentetia.wallet.addfunds.presentation.mvp.MPesaAddFundsViewModelImpl
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.walletcore.funding.data.network.api.FundingService
import di.WalletComponent
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The wallet screens' component (the first commit lacks its generated code; written as Dagger would build it from the
 * classes' @Inject constructors): the M-Pesa add funds screen's view model over the wallet's funding, in the app's
 * currency and the wallet's styles; the bank transfer options' view model over the wallet's cash-out channels, whose
 * M-Pesa channel opens the M-Pesa transfer options. The Kenyan bank channel's selection (the bank first, then the
 * amount) is in no built form: the built bank selection takes an amount entered before it, so its navigator only logs.
 */
internal class WalletComponentImpl(private val appComponent: AppInitializerComponentImpl) : WalletComponent {

    override fun inject(activity: MPesaAddFundsActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.currency = appComponent.currencyProvider.get()
        val viewModel = MPesaAddFundsViewModelImpl(
            walletFundingRepository(activity),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
            appComponent.helpCenterNavigator(activity),
            HomeNavigatorImpl(activity),
        )
        activity.viewModelFactory = viewModelFactoryOf(viewModel)
    }

    override fun inject(activity: BankTransferOptionsActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.viewModelFactory = viewModelFactoryOf(
            BankTransferOptionsViewModelImpl(
                walletFundingRepository(activity),
                CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
                PaymentChannelItemCashOutMapper(),
                // Placeholder: the Kenyan bank selection is in no built form (above).
                BankSelectionNavigator { _, _, _, _, _ -> Logger.warn(this, "The Kenyan bank selection is not in the build") },
                MpesaTransferOptionNavigator { walletId, balance, standardizedAccountId, type ->
                    activity.startActivity(MpesaTransferOptionsActivity.createIntent(activity, standardizedAccountId, walletId, balance, type))
                },
            )
        )
    }
}

/** The wallet's funding data source on the wallet's service builder (the app's host, session and OkHttp decorator). */
internal fun walletFundingRepository(context: Context): FundingDataSource {
    val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
        SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
        NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(FundingService::class.java)
    return FundingDataSource(service, ConnectionChecker(context))
}
