package co.fentetia.atlas.dagger

import android.app.Activity
import android.content.Context
import co.fentetia.atlas.android.core.networkerrordisplayer.ErrorNavigatorImpl
import co.fentetia.atlas.android.core.preferences.SecuritySettingsLegacy
import co.fentetia.atlas.android.core.utilities.TalaBuildConfig
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.network.AppOkHttpDecorator_Factory
import co.fentetia.billpay.di.injector.BillPayInjector
import co.fentetia.common.core.demo.DisabledDemoModeStatus
import co.fentetia.common.core.demo.request.NoOpRequestIdProvider
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.LogoutPerformer
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.utils.connectivity.ConnectionChecker
import co.fentetia.wallet.common.CommonFailureRxObserver
import co.fentetia.wallet.common.data.network.ServiceBuilderModule
import co.fentetia.wallet.common.data.network.mappers.MoneyAmountResponseToDomainMapper
import co.fentetia.wallet.common.presentation.style.WalletStylesConfig
import co.fentetia.wallet.di.component.savings.InjectorFactory
import co.fentetia.wallet.di.components.WalletComponent
import co.fentetia.wallet.savings.data.SavingsGoalRepository
import co.fentetia.wallet.savings.data.network.mappers.SavingsGoalResponseMapper
import co.fentetia.wallet.savings.presentation.mapper.ReminderIntervalMapper
import co.fentetia.wallet.savings.presentation.mapper.SavingGoalCategoryItemMapper
import co.fentetia.wallet.savings.presentation.mvp.CreateSavingsGoalActivity
import co.fentetia.wallet.savings.presentation.mvp.CreateSavingsGoalViewModelImpl
import co.fentetia.wallet.savings.presentation.mvp.SavingGoalCategoryViewModelImpl
import co.fentetia.wallet.savings.presentation.mvp.SelectSavingGoalCategoryActivity
import co.fentetia.wallet.savings.presentation.navigation.SavingsGoalNavigatorImpl
import co.fentetia.walletcore.savingsgoal.data.network.SavingsGoalService
import layout.LayoutUtils2
import ns.e_2
import retrofit2.Retrofit

/**
 * The savings goal screens' components (the first commit lacks their generated code; written as Dagger would build
 * them from the classes' @Inject constructors): the category choice, which opens the goal screen for the category
 * chosen, and the goal screen, whose view model creates, updates or deletes the goal on the wallet's savings goals
 * service; both with session tracking and the wallet's styles.
 */
internal class SavingGoalCategoryComponentImpl(private val appComponent: AppInitializerComponentImpl) : WalletComponent {

    override fun inject(activity: SelectSavingGoalCategoryActivity) {
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking(appComponent, activity)
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        activity.factory = viewModelFactoryOf(SavingGoalCategoryViewModelImpl(SavingGoalCategoryItemMapper(), SavingsGoalNavigatorImpl(activity)))
    }
}

internal class CreateSavingsGoalComponentImpl(private val appComponent: AppInitializerComponentImpl) : InjectorFactory {

    override fun inject(activity: CreateSavingsGoalActivity) {
        val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
        activity.sessionTrackingVisibleActivityFeatures = sessionTracking(appComponent, activity)
        activity.stylesConfig = WalletStylesConfig.NORMAL_STYLE_CONFIG
        // The goal's amount field is the bill pay amount field, in the app's currency.
        val currency = appComponent.currencyProvider.get()
        BillPayInjector.component = BillPayInjector.Component { BillPayInjector.Views { it.currency = currency } }
        activity.factory = viewModelFactoryOf(CreateSavingsGoalViewModelImpl(
            savingsGoalRepository(activity), ReminderIntervalMapper(),
            CommonFailureRxObserver(ErrorNavigatorImpl(activity, logoutPerformer)), HomeNavigatorImpl(activity),
        ))
    }
}

internal fun sessionTracking(appComponent: AppInitializerComponentImpl, activity: Activity): SessionTrackingVisibleActivityFeatures {
    val logoutPerformer = LayoutUtils2.provideLogoutPerformer(e_2.a(activity)).get() as LogoutPerformer
    return SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, appComponent.bindLocaleManagerProvider.get()),
        SessionTrackingActivityStatesListener(appComponent.sessionTracker(), logoutPerformer),
    )
}

/** The user's savings goals on the wallet's service builder (the app's host, session and OkHttp decorator). */
internal fun savingsGoalRepository(context: Context): SavingsGoalRepository {
    val serviceBuilder = ServiceBuilderModule.provideServiceBuilder(
        SecuritySettingsLegacy.instance, AppOkHttpDecorator_Factory.getInstance().get(), TalaBuildConfig.getHost(),
        NoOpRequestIdProvider(), DisabledDemoModeStatus(),
    )
    val service = Retrofit.Builder().also { serviceBuilder.decorate(it) }.build().create(SavingsGoalService::class.java)
    return SavingsGoalRepository(service, SavingsGoalResponseMapper(MoneyAmountResponseToDomainMapper()), ConnectionChecker(context))
}
