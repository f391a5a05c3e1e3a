package co.fentetia.atlas.dagger

import android.content.Context
import co.fentetia.api.client.wallet.WalletApiClient
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.account.data.network.WalletAccountDataSource
import co.fentetia.wallet.account.data.network.mapper.AccountTransitionMapper
import co.fentetia.wallet.activate.presentation.analytics.ActivateAnalytics
import co.fentetia.wallet.activate.presentation.mvp.ActivateCardActivity
import co.fentetia.wallet.activate.presentation.mvp.ActivateCardViewModelImpl
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.walletcore.account.data.network.WalletAccountApi
import co.fentetia.walletcore.apply.data.network.mapper.CreateAccountRequestMapper
import co.fentetia.walletcore.di.activate.ActivateCardComponent
import layout.LayoutUtils2
import ns.e_2
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The card activation screen's component (the first commit lacks its generated code; written as Dagger would build it
 * from the classes' @Inject constructors): session tracking, and the view model over the wallet account's data source.
 */
internal class ActivateCardComponentImpl(private val appComponent: AppInitializerComponentImpl) : ActivateCardComponent {

    override fun inject(activity: ActivateCardActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        val viewModel = ActivateCardViewModelImpl(
            walletAccountRepository(activity),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)),
            ActivateAnalytics(),
        )
        activity.viewModelFactory = viewModelFactoryOf(viewModel)
    }
}

/** The wallet account's data source: its client for the account and its service for the card's transitions, on the app's host and session. */
internal fun walletAccountRepository(context: Context): WalletAccountDataSource {
    val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
        SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
        NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(WalletAccountApi::class.java)
    val client = WalletApiClient.create(TalaBuildConfig.getHost(), OkHttpClient(), SecuritySettingsLegacy.instance)
    return WalletAccountDataSource(client, service, CreateAccountRequestMapper(), AccountTransitionMapper(), ConnectionChecker(context))
}
