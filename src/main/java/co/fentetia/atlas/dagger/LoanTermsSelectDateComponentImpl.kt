package co.fentetia.atlas.dagger

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideLoanOfferUiConfigFactory
import co.fentetia.atlas.loans.core.loans.data.LoansDataSourceAtlas_Factory
import co.fentetia.atlas.loans.core.loans.data.LoansResponseDataToLoanMapper_Factory
import co.fentetia.atlas.loans.core.loans.data.mapping.ServerDateToDateMapper
import co.fentetia.atlas.loans.core.loans.domain.LoanOfferInteractorImpl_Factory
import co.fentetia.atlas.loans.cdd.LoanTermSelectDateUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas
import co.fentetia.atlas.loans.data.dagger.LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory
import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory
import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanTermSelectDateUiConfigFactory
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.core.localization.presentation.ApplyLocaleActivityFeature
import co.fentetia.common.core.presentation.activities.stateslisteners.SessionTrackingVisibleActivityFeatures
import co.fentetia.common.core.session.presentation.activities.stateslisteners.SessionTrackingActivityStatesListener
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLoansConfigFactory
import co.fentetia.loan.domain.MarkSmartTipsNotificationsAsSeenUseCaseImpl_Factory
import co.fentetia.loan.domain.ShouldShowSmartTipNotificationUseCaseImpl_Factory
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateActivity
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateViewModelImpl
import co.fentetia.loan.ui.acceptance.customdate.LoanTermsSelectDateViewModelImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.amountchange.LoanAmountChangeNavigatorImpl_Factory
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProvider
import co.fentetia.loan.ui.acceptance.customdate.provider.DueDateProviderImpl
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectDateComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorImpl_Factory
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.views.resourceresolver.StringResourceResolver
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import ns.e_2

/**
 * LoanTermsSelectDateActivity's child of the app component (no file held it; written in the form of
 * the other screens' components): the date view model's factory over the loans API, the smart tips'
 * store in the app's preferences, the screen's navigators and the loan offer's UI config.
 */
internal class LoanTermsSelectDateComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: LoanTermsSelectDateActivity,
    private val fragmentManager: FragmentManager,
) : LoanTermsSelectDateComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LoanTermsSelectDateComponent.Factory {
        override fun create(activity: LoanTermsSelectDateActivity, fragmentManager: FragmentManager, actionableErrorHost: LoanTermsSelectDateActivity) =
            LoanTermsSelectDateComponentImpl(app, activity, fragmentManager)
    }

    private val acceptance = LoanAcceptanceBindings(app, activity, fragmentManager)

    private val smartTipsRepoProvider = SmartTipsNotificationRepoImpl_Factory(app.provideSharedPreferencesProvider)

    private val loanTermsSelectDateViewModelImplProvider = LoanTermsSelectDateViewModelImpl_Factory(
        acceptance.dueDateProvider,
        acceptance.loanOfferInteractorProvider,
        ShouldShowSmartTipNotificationUseCaseImpl_Factory(smartTipsRepoProvider),
        MarkSmartTipsNotificationsAsSeenUseCaseImpl_Factory(smartTipsRepoProvider),
        acceptance.actionableErrorNavigatorProvider,
        LoanAcceptanceNavigatorImpl_Factory(acceptance.activityProvider),
        LoanAmountChangeNavigatorImpl_Factory(e_2.a(fragmentManager), e_2.a(activity)),
        LoanTermSelectDateUiStateMapperImpl_Factory(LoanOfferConfigModule_ProvideLoanTermSelectDateUiConfigFactory(acceptance.loanOfferUiConfigProvider)),
    )

    override fun inject(target: LoanTermsSelectDateActivity) {
        target.sessionTrackingFeatures = acceptance.sessionTrackingFeatures()
        target.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        target.factory = TalaViewModelFactory(mapOf(LoanTermsSelectDateViewModelImpl::class.java to javax.inject.Provider {
            loanTermsSelectDateViewModelImplProvider.get()
        }))
    }
}

/**
 * What the loan acceptance screens' components (term and date, review) build alike from the app
 * component and their activity: the loans API's offer interactor, the due dates, the error navigator,
 * the loan offer's UI config and the session tracking that the screens' base takes.
 */
internal class LoanAcceptanceBindings(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: AppCompatActivity,
    fragmentManager: FragmentManager,
) {
    val activityProvider = InstanceFactory.create<Activity>(activity)

    val loanOfferInteractorProvider = LoanOfferInteractorImpl_Factory(
        LoansDataSourceAtlas_Factory.create(
            LoanDataModuleAtlas_ProvideLoansServiceAtlasFactory(LoanDataModuleAtlas(), app.servicesGeneratorProvider),
            LoansResponseDataToLoanMapper_Factory(), { ServerDateToDateMapper() }, app.appVersionStorageProvider,
        ),
        HomeNavigatorImpl_Factory(activityProvider),
    )

    /** One a screen, as the due dates' module scopes it. */
    private val dueDates by lazy { DueDateProviderImpl(StringResourceResolver(activity), app.localeManagerImplProvider.get()) }
    val dueDateProvider = Provider<DueDateProvider> { dueDates }

    val actionableErrorNavigatorProvider = Provider<ActionableErrorNavigator> {
        ActionableErrorNavigatorImpl(fragmentManager, activity, LogoutPerformerImpl(activity))
    }

    val loanOfferUiConfigProvider = LoanOfferConfigModule_ProvideLoanOfferUiConfigFactory(
        LoansConfigModule_ProvideLoanOfferUiConfigFactory(GlobalConfigModule_ProvideLoansConfigFactory(app.provideGlobalConfigProvider))
    )

    fun sessionTrackingFeatures() = SessionTrackingVisibleActivityFeatures(
        ApplyLocaleActivityFeature(activity, app.localeManagerImplProvider.get()),
        SessionTrackingActivityStatesListener(app.sessionTracker(), LogoutPerformerImpl(activity)),
    )
}
