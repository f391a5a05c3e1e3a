package co.fentetia.atlas.dagger

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.preferences.PersonIdStorage
import co.fentetia.ecp.experiencecontrolplatform.EcpSplitInitializer
import co.fentetia.legacy.alternativeflow.PhAlternativeAppFlow
import co.fentetia.legacy.cashout.loan.LoanTutorialStorage
import co.fentetia.legacy.cashout.loan.analytics.HowLoansWorkAnalytics
import co.fentetia.legacy.cashout.loan.tutorial.HowLoansWorkActivity
import co.fentetia.legacy.cashout.loan.tutorial.HowLoansWorkPresenter
import co.fentetia.legacy.cashout.loan.uotutorial.HowUoLoansWorkActivity
import co.fentetia.legacy.cashout.loan.uotutorial.HowUoLoansWorkPresenter
import co.fentetia.legacy.dagger.components.Injection
import co.fentetia.platform.loans.application.LoanApplicationStarterImpl

/**
 * The how-loans-work screens' component (the first commit lacks it; written as Dagger would build it from the
 * classes' @Inject constructors): each presenter over the tutorial's flag, the loan flow that get started begins (as
 * the survey screens build it) and the screens' analytics; the plain screen's web view for the accepted IDs' help page,
 * the UO screen's alternative application flag (as the bill pay intro reads the PH ecosystem's).
 */
internal class HowLoansWorkComponentImpl(private val app: AppInitializerComponentImpl) : Injection.Component {

    override fun inject(activity: HowLoansWorkActivity) {
        activity.presenter = HowLoansWorkPresenter(
            activity,
            LoanTutorialStorage(app.sharedPreferences()),
            loanApplicationStarter(activity),
            HowLoansWorkAnalytics(),
            WebViewNavigatorImpl(activity),
        )
        activity.stylesConfig = app.stylesConfig()
    }

    override fun inject(activity: HowUoLoansWorkActivity) {
        val splitInitializer = EcpSplitInitializer(
            app.provideApplicationContextProvider.get(),
            app.securitySettingsImplProvider.get() as PersonIdStorage,
            AppInitializerModule_ProvideEcpInitializerConfigFactory().get(),
        )
        activity.presenter = HowUoLoansWorkPresenter(
            activity,
            LoanTutorialStorage(app.sharedPreferences()),
            loanApplicationStarter(activity),
            HowLoansWorkAnalytics(),
            PhAlternativeAppFlow(splitInitializer),
        )
        activity.stylesConfig = app.stylesConfig()
    }

    private fun loanApplicationStarter(activity: FragmentActivity): LoanApplicationStarterImpl {
        val surveys = SurveyScreensBindings(app, activity)
        val loanFlowEvents = surveys.loanFlowUiEventHandler(
            ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, LogoutPerformerImpl(activity)),
        )
        return LoanApplicationStarterImpl(surveys.loanFlow, loanFlowEvents::invoke)
    }
}
