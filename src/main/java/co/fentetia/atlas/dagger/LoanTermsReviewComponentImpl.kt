package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl_Factory
import co.fentetia.atlas.dagger.terms.TermsAndConditionsModule_Companion_ProvideTermsAndConditionsFactory
import co.fentetia.atlas.loans.cdd.LoanTermsReviewUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.config.di.LoansCoreConfigModule_ProvideLoansCoreConfigFactory
import co.fentetia.atlas.loans.core.referrals.data.PromotionsDataSource_Factory
import co.fentetia.atlas.loans.core.referrals.domain.PromotionsUseCaseImpl_Factory
import co.fentetia.atlas.loans.core.referrals.network.PromotionsApi
import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanTermsReviewUiConfigFactory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.common.utils.connectivity.ConnectionCheckerModule_ProvideConnectionCheckerFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsManagerFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsNavigatorFactory
import co.fentetia.customtabs.di.CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory
import co.fentetia.customtabs.presentation.navigation.CustomTabsNavigator
import co.fentetia.loan.domain.ClearSmartTipsNotificationsUseCaseImpl_Factory
import co.fentetia.loan.domain.GetLoanTermOfferUseCaseImpl_Factory
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsReviewComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanCoverPageNavigatorImpl_Factory
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewActivity
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewViewModelImpl
import co.fentetia.loan.ui.acceptance.review.LoanTermsReviewViewModelImpl_Factory
import dagger.internal.InstanceFactory
import ns.e_2
import dagger.internal.Provider

/**
 * LoanTermsReviewActivity's child of the app component (no file held it; written in the form of the
 * other screens' components): the review's view model factory over the loans API, the agreements'
 * custom tabs, the terms' links, the cover page and the promotions of the user.
 */
internal class LoanTermsReviewComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: LoanTermsReviewActivity,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : LoanTermsReviewComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LoanTermsReviewComponent.Factory {
        override fun create(
            activity: LoanTermsReviewActivity, context: LoanTermsReviewActivity, fragmentManager: FragmentManager,
            actionableErrorHost: LoanTermsReviewActivity, lifecycle: Lifecycle,
        ): LoanTermsReviewComponent = LoanTermsReviewComponentImpl(app, activity, fragmentManager, lifecycle)
    }

    private val acceptance = LoanAcceptanceBindings(app, activity, fragmentManager)

    /** One a screen: it observes the screen's lifecycle from its creation. */
    private val customTabsNavigator by lazy {
        CustomTabsModule_ProvideCustomTabsNavigatorFactory.create(
            InstanceFactory.create<Activity>(activity), InstanceFactory.create(lifecycle),
            ConnectionCheckerModule_ProvideConnectionCheckerFactory.create(app.provideApplicationContextProvider),
            CustomTabsModule_ProvideCustomTabsManagerFactory.create(
                acceptance.activityProvider,
                CustomTabsModule_ProvideCustomTabsPackageNameResolverFactory.create(acceptance.activityProvider),
                WebViewNavigatorImpl_Factory.create(acceptance.activityProvider),
            ),
        ).get()
    }

    private val loanTermsReviewViewModelImplProvider = LoanTermsReviewViewModelImpl_Factory(
        acceptance.loanOfferInteractorProvider,
        acceptance.dueDateProvider,
        ClearSmartTipsNotificationsUseCaseImpl_Factory(SmartTipsNotificationRepoImpl_Factory(app.provideSharedPreferencesProvider)),
        Provider<CustomTabsNavigator> { customTabsNavigator },
        TermsAndConditionsModule_Companion_ProvideTermsAndConditionsFactory(app.provideContextProvider),
        acceptance.actionableErrorNavigatorProvider,
        LoanTermsReviewUiStateMapperImpl_Factory(LoanOfferConfigModule_ProvideLoanTermsReviewUiConfigFactory(acceptance.loanOfferUiConfigProvider)),
        LoanCoverPageNavigatorImpl_Factory(e_2.a<Activity>(activity)),
        LoanTermsBrazeAnalyticsImpl_Factory(app.brazeUserTrackerFactoryProvider),
        PromotionsUseCaseImpl_Factory(
            PromotionsDataSource_Factory(
                { app.servicesGeneratorProvider.get().createService(PromotionsApi::class.java) }, app.securitySettingsImplProvider.widen(),
            ),
            LoansCoreConfigModule_ProvideLoansCoreConfigFactory(
                LoansConfigModule_ProvideLoansCoreConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider))
            ),
        ),
        GetLoanTermOfferUseCaseImpl_Factory(acceptance.loanOfferInteractorProvider),
    )

    override fun inject(target: LoanTermsReviewActivity) {
        target.sessionTrackingFeatures = acceptance.sessionTrackingFeatures()
        target.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        target.factory = TalaViewModelFactory(mapOf(LoanTermsReviewViewModelImpl::class.java to javax.inject.Provider {
            loanTermsReviewViewModelImplProvider.get()
        }))
    }
}
