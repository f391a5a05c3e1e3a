package co.fentetia.atlas.dagger

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.loans.cdd.LoanTermsSelectAmountUiStateMapperImpl_Factory
import co.fentetia.atlas.loans.offer.config.di.LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory
import co.fentetia.atlas.loans.splitio.LoanTermsAmountScreenExperimentProviderImpl
import co.fentetia.atlas.loans.splitio.MarketFeedbackPhase1ExperimentProviderImpl_Factory
import co.fentetia.common.mvvm.viewmodels.TalaViewModelFactory
import co.fentetia.common.rebrand.dagger.StylesConfigInitializerModule
import co.fentetia.loan.domain.ScheduleSmartTipsNotificationsUseCaseImpl_Factory
import co.fentetia.loan.domain.acceptance.SmartTipsNotificationRepoImpl_Factory
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountActivity
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountViewModel
import co.fentetia.loan.ui.acceptance.amount.LoanTermsSelectAmountViewModelImpl_Factory
import co.fentetia.loan.ui.acceptance.analytics.LoanTermsBrazeAnalyticsImpl_Factory
import co.fentetia.loan.ui.acceptance.dagger.LoanTermsSelectAmountComponent
import co.fentetia.loan.ui.acceptance.navigation.LoanAcceptanceNavigatorWithResultImpl_Factory
import ns.e_2

/**
 * LoanTermsSelectAmountActivity's child of the app component, with just the screen's bindings (the
 * generated LoanTermsSelectAmountComponentImpl also builds the auth and crypto screens' view models
 * from modules that nothing hands it): the amount's view model over the smart tips' store, the
 * date screen opened through the screen's result launcher, and the loan offer's UI config.
 */
internal class LoanTermsSelectAmountScreenComponentImpl(
    private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`,
    private val activity: LoanTermsSelectAmountActivity,
    fragmentManager: FragmentManager,
    activityResultLauncher: ActivityResultLauncher<Intent>,
) : LoanTermsSelectAmountComponent {

    class Factory(private val app: `DaggerAppInitializerComponent$AppInitializerComponentImpl`) : LoanTermsSelectAmountComponent.Factory {
        override fun create(
            activity: LoanTermsSelectAmountActivity, fragmentManager: FragmentManager,
            actionableErrorHost: LoanTermsSelectAmountActivity, activityResultLauncher: ActivityResultLauncher<Intent>,
        ): LoanTermsSelectAmountComponent = LoanTermsSelectAmountScreenComponentImpl(app, activity, fragmentManager, activityResultLauncher)
    }

    private val acceptance = LoanAcceptanceBindings(app, activity, fragmentManager)

    private val loanTermsSelectAmountViewModelImplProvider = LoanTermsSelectAmountViewModelImpl_Factory(
        ScheduleSmartTipsNotificationsUseCaseImpl_Factory(SmartTipsNotificationRepoImpl_Factory(app.provideSharedPreferencesProvider)),
        LoanAcceptanceNavigatorWithResultImpl_Factory(e_2.a(activity), e_2.a(activityResultLauncher)),
        acceptance.actionableErrorNavigatorProvider,
        LoanTermsSelectAmountUiStateMapperImpl_Factory(LoanOfferConfigModule_ProvideLoanTermsSelectAmountUiConfigFactory(acceptance.loanOfferUiConfigProvider)),
        LoanTermsBrazeAnalyticsImpl_Factory(app.brazeUserTrackerFactoryProvider),
        MarketFeedbackPhase1ExperimentProviderImpl_Factory.create(),
    )

    override fun inject(target: LoanTermsSelectAmountActivity) {
        target.sessionTrackingFeatures = acceptance.sessionTrackingFeatures()
        target.stylesConfig = StylesConfigInitializerModule.provideStylesConfig()
        target.factory = TalaViewModelFactory(mapOf(LoanTermsSelectAmountViewModel::class.java to javax.inject.Provider {
            loanTermsSelectAmountViewModelImplProvider.get()
        }))
        target.loanTermsScreenExperimentProvider = LoanTermsAmountScreenExperimentProviderImpl()
    }
}
