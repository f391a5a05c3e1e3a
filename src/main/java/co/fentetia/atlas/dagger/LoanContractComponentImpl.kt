package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.simtools.OtpListener
import co.fentetia.atlas.android.core.utilities.PhoneFormatter
import co.fentetia.atlas.auth.dagger.AuthConfigProvider
import co.fentetia.atlas.auth.dagger.AuthConfigProviderModule_ProvideAuthConfigFactory
import co.fentetia.atlas.home.HomeNavigatorImpl
import co.fentetia.atlas.loancontract.analytics.LoanContractAmplitudeAnalytics
import co.fentetia.atlas.loancontract.analytics.LoanContractOtpSignAnalytics
import co.fentetia.atlas.loancontract.contract.ContractOtpAttemptsChecker
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractActivity
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractDisplayFragment
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractDisplayViewModelImpl
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractSignedConfig
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractSignedSuccessFragment
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractSignedSuccessViewModelImpl
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractVerifyFragment
import co.fentetia.atlas.loancontract.contract.presentation.LoanContractVerifyViewModelImpl
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule
import co.fentetia.atlas.loans.core.rails.dagger.RailsDataModule_ProvideRailsServiceFactory
import co.fentetia.atlas.loans.core.rails.data.RailsDataSource
import co.fentetia.atlas.loans.core.rails.data.RailsRepoImpl
import co.fentetia.atlas.loans.core.rails.data.network.ForeclosureTargetDateSelectionResponseMapper
import co.fentetia.atlas.loans.core.rails.domain.RailsInteractor
import co.fentetia.atlas.loans.repayment.foreclosure.presentation.TargetDateScreenNavigatorImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.utilities.TimeFormatter
import androidx.lifecycle.ViewModel
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import di.LoanContractComponent

/**
 * LoanContractActivity's child of the app component (no file held it; written in the form of the
 * other screens' components): the contract's rails API over the app's services generator, and the
 * view models of the screen's three steps with what they take from the app component.
 */
internal class LoanContractComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: LoanContractActivity,
) : LoanContractComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LoanContractComponent.Factory {
        override fun create(activity: LoanContractActivity): LoanContractComponent = LoanContractComponentImpl(app, activity)
    }

    private val homeNavigator by lazy { HomeNavigatorImpl(activity) }

    private val railsInteractor by lazy { railsInteractorOf(app) }

    private val helpCenterNavigator by lazy { app.helpCenterNavigatorFor(InstanceFactory.create<android.app.Activity>(activity)).get() }

    /** The screen step's view model factory: the one view model that the step asks for, by its implementation's class. */
    private fun <T : ViewModel> factoryOf(type: Class<T>, create: () -> T) = TalaViewModelFactory(mapOf(type to javax.inject.Provider { create() }))

    override fun inject(activity: LoanContractActivity) {
        activity.homeNavigator = homeNavigator
    }

    override fun inject(fragment: LoanContractDisplayFragment) {
        fragment.factory = factoryOf(LoanContractDisplayViewModelImpl::class.java) { LoanContractDisplayViewModelImpl(LoanContractAmplitudeAnalytics()) }
    }

    override fun inject(fragment: LoanContractVerifyFragment) {
        val context = app.provideContextProvider.get()
        val authConfig = AuthConfigProviderModule_ProvideAuthConfigFactory.provideAuthConfig(
            AuthConfigProvider(context, app.phoneNumberFormat.get(), app.appVersionStorageProvider.get())
        )
        fragment.timeFormatter = TimeFormatter()
        fragment.factory = factoryOf(LoanContractVerifyViewModelImpl::class.java) {
            LoanContractVerifyViewModelImpl(
                railsInteractor, app.authDataStorageImplProvider.get(), ContractOtpAttemptsChecker(app.otpAttemptsStorageProvider.get()),
                app.otpListenerProvider.get() as OtpListener, authConfig, PhoneFormatter(context, authConfig),
                ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, LogoutPerformerImpl(activity)),
                app.deviceImeiStorageProvider.get(), helpCenterNavigator, LoanContractOtpSignAnalytics(),
            )
        }
    }

    override fun inject(fragment: LoanContractSignedSuccessFragment) {
        fragment.factory = factoryOf(LoanContractSignedSuccessViewModelImpl::class.java) {
            LoanContractSignedSuccessViewModelImpl(
                LoanContractSignedConfig(isSigned = true), app.securitySettingsImplProvider.get(), homeNavigator, railsInteractor,
                TargetDateScreenNavigatorImpl(activity),
            )
        }
    }
}

/** The loan's rails API (its contract and KFS documents) over the app's services generator. */
internal fun railsInteractorOf(app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) =
    RailsInteractor(RailsRepoImpl(RailsDataSource(
        RailsDataModule_ProvideRailsServiceFactory(RailsDataModule(), app.servicesGeneratorProvider).get(),
        ForeclosureTargetDateSelectionResponseMapper(),
    )))
