package co.fentetia.atlas.dagger

import co.fentetia.atlas.android.core.webview.presentation.WebViewNavigatorImpl
import co.fentetia.atlas.dagger.DaggerAppInitializerComponent.AppInitializerComponentImpl
import co.fentetia.atlas.session.presentation.LogoutPerformerImpl
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigatorImpl
import co.fentetia.legacy.cashout.loan.LoanTutorialStorage
import co.fentetia.legacy.cashout.loan.analytics.HowLoansWorkAnalytics
import co.fentetia.legacy.cashout.loan.tutorial.HowLoansWorkActivity
import co.fentetia.legacy.cashout.loan.tutorial.HowLoansWorkPresenter
import co.fentetia.legacy.dagger.components.Injection
import co.fentetia.platform.loans.application.LoanApplicationStarterImpl

/**
 * The how-loans-work screen's component (the first commit lacks it; written as Dagger would build it from the
 * classes' @Inject constructors): the presenter over the tutorial's flag, the loan flow that get started begins (as
 * the survey screens build it), the screen's analytics and the web view for the accepted IDs' help page.
 */
internal class HowLoansWorkComponentImpl(private val app: AppInitializerComponentImpl) : Injection.Component {

    override fun inject(activity: HowLoansWorkActivity) {
        val surveys = SurveyScreensBindings(app, activity)
        val loanFlowEvents = surveys.loanFlowUiEventHandler(
            ActionableErrorNavigatorImpl(activity.supportFragmentManager, activity, LogoutPerformerImpl(activity)),
        )
        activity.presenter = HowLoansWorkPresenter(
            activity,
            LoanTutorialStorage(app.sharedPreferences()),
            LoanApplicationStarterImpl(surveys.loanFlow, loanFlowEvents::invoke),
            HowLoansWorkAnalytics(),
            WebViewNavigatorImpl(activity),
        )
        activity.stylesConfig = app.stylesConfig()
    }
}
