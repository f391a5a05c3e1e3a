package co.fentetia.legacy.survey.questionnaire.presentation;

import co.fentetia.analytics.braze.BrazeUserTracker;
import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.legacy.experiment.common.ExperimentForNewUserOfThisVersion;
import co.fentetia.legacy.experiment.loannav.domain.models.LoanNav;
import co.fentetia.legacy.loannav.domain.usecase.LoanNavProvider;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyScreensStyler;
import co.fentetia.legacy.survey.questionnaire.presentation.navigation.SubsectionPresenterFactory;
import co.fentetia.monitoring.activity.tracking.ActivityTracker;
import co.fentetia.ui.styling.element.ElementStyler;

/**
 * SurveyActivity's members injector as Dagger generates it (no file held it): its fields are
 * package-private, so the component sets them from here.
 */
public final class SurveyActivity_MembersInjector {
  private SurveyActivity_MembersInjector() {
  }

  public static void inject(SurveyActivity instance, SurveyPresenter presenter, ElementStyler viewStyler,
      SubsectionPresenterFactory presenterFactory, SurveyScreensStyler screensStyler, LoanNavProvider loanNavProvider,
      StylesConfig themeProvider, ExperimentForNewUserOfThisVersion<LoanNav> experimentConfig,
      ActivityTracker activityTracker, BrazeUserTracker brazeTracker) {
    instance.presenter = presenter;
    instance.viewStyler = viewStyler;
    instance.presenterFactory = presenterFactory;
    instance.screensStyler = screensStyler;
    instance.loanNavProvider = loanNavProvider;
    instance.themeProvider = themeProvider;
    instance.experimentConfig = experimentConfig;
    instance.activityTracker = activityTracker;
    instance.brazeTracker = brazeTracker;
  }
}
