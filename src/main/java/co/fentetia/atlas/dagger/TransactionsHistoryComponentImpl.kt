package co.fentetia.atlas.dagger

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.utilities.DisplayFormat
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.common.data.network.mappers.MoneyAmountResponseToDomainMapper
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.transactions.data.network.TransactionsDataSource
import co.fentetia.wallet.transactions.data.network.TransactionsResponseMapper
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryActivity
import co.fentetia.wallet.transactions.presentation.mvp.TransactionsHistoryViewModelImpl
import co.fentetia.walletcore.transactions.data.network.TransactionsService
import co.fentetia.walletfeature.di.components.TransactionsHistoryComponent
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The transactions screen's component (the first commit lacks its generated code; written as Dagger
 * would build it from the classes' @Inject constructors): the wallet's service builder on the app's
 * host, session and OkHttp decorator, the transactions data source and the screen's view model.
 */
internal class TransactionsHistoryComponentImpl(
    private val appComponent: AppInitializerComponentImpl,
    private val activity: TransactionsHistoryActivity,
) : TransactionsHistoryComponent {

    override fun inject(activity: TransactionsHistoryActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = SessionTrackingVisibleActivityFeatures(
            ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
            SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
        )
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        // The day, the month's short name and the year, as the app's other transaction lists show them.
        activity.dateFormatter = DisplayFormat.FULL_DAY_SHORT_MONTH_FULL_YEAR_NO_COMMA
        val viewModel = TransactionsHistoryViewModelImpl(walletTransactionsRepository(activity), CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)))
        activity.factory = viewModelFactoryOf(viewModel)
    }
}

/** The wallet's transactions data source on the wallet's service builder (the app's host, session and OkHttp decorator). */
internal fun walletTransactionsRepository(context: Context): TransactionsDataSource {
    val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
        SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
        NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(TransactionsService::class.java)
    return TransactionsDataSource(service, TransactionsResponseMapper(MoneyAmountResponseToDomainMapper()), ConnectionChecker(context))
}

/** A factory that hands out the one view model that a wallet component built. */
internal fun viewModelFactoryOf(viewModel: ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
}
