package co.fentetia.atlas.dagger

import android.content.Context
import co.fentetia.accountopening.kyc.presentation.navigation.KycPhotosStartNavigator
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.billpay.presentation.navigation.BillPayIntroNavigatorImpl
import co.fentetia.billpay.ui.navigation.BillPayNavigator
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.navigation.navigators.WalletLearnMoreNavigator
import co.fentetia.wallet.addfunds.presentation.navigation.AddFundsNavigatorImpl
import co.fentetia.wallet.apply.data.network.kyc.UserKycInfoApi
import co.fentetia.wallet.apply.data.network.kyc.UserKycInfoDataSource
import co.fentetia.wallet.apply.presentation.mvp.KycPhotosStartActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountActivity
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.deeplink.presentation.WalletDeepLinkNavigationActivity
import co.fentetia.wallet.deeplink.presentation.WalletDeepLinkNavigationPresenter
import co.fentetia.wallet.presentation.banktransfer.navigation.BankTransferNavigator
import co.fentetia.wallet.savings.presentation.navigation.SavingsGoalNavigatorImpl
import co.fentetia.walletmodule.activation.card.navigation.WalletActivateCardNavigator
import co.fentetia.walletmodule.di.component.WalletInjector
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The wallet deep link screen's injector (the first commit lacks its generated code; written as Dagger would build it
 * from the presenter's @Inject constructor): the presenter over the screen, the wallet account, the user profile and the
 * navigators of each link's screen.
 */
internal class WalletDeepLinkInjectorImpl : WalletInjector {

    override fun inject(activity: WalletDeepLinkNavigationActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.presenter = WalletDeepLinkNavigationPresenter(
            activity,
            HomeNavigatorImpl(activity),
            WalletLearnMoreNavigator(activity),
            WalletActivateCardNavigator(activity),
            AddFundsNavigatorImpl(activity),
            BankTransferNavigator { balance -> activity.startActivity(EnterBankTransferAmountActivity.createIntent(activity, balance)) },
            SavingsGoalNavigatorImpl(activity),
            KycPhotosStartNavigator { info, requestCode ->
                activity.startActivityForResult(KycPhotosStartActivity.newIntent(activity, info), requestCode)
            },
            BillPayIntroNavigatorImpl(activity),
            BillPayNavigator(activity),
            BillPayNavigator(activity),
            userKycInfoDataSource(activity),
            walletAccountRepository(activity),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
        )
    }
}

/** The user profile's data source on the wallet's service builder (the app's host, session and OkHttp decorator). */
internal fun userKycInfoDataSource(context: Context): UserKycInfoDataSource {
    val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
        SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
        NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    val api = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(UserKycInfoApi::class.java)
    return UserKycInfoDataSource(api, SecuritySettingsLegacy.instance, ConnectionChecker(context))
}
