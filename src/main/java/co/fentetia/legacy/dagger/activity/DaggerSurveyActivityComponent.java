package co.fentetia.legacy.dagger.activity;

import co.fentetia.legacy.dagger.DaggerWrapper;

import android.app.Activity;

import co.fentetia.common.rebrand.style.StylesConfig;
import mx.com.tala.R;
import co.fentetia.common.utils.buildconfig.AppVersionStorage;
import co.fentetia.legacy.common.activatedexperiment.data.ActivatedExperimentsTrackerImpl;
import co.fentetia.legacy.common.useractivity.data.preferences.UserActivityTrackerImpl;
import co.fentetia.legacy.dagger.AppService;
import co.fentetia.legacy.experiment.common.ExperimentForNewUserOfThisVersion;
import co.fentetia.legacy.experiment.loannav.domain.models.LoanNav;
import co.fentetia.legacy.experiments.ExperimentsRegistry;
import co.fentetia.legacy.loannav.domain.usecase.LoanNavProvider;
import co.fentetia.legacy.survey.common.data.db.SurveyDatabase;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyScreensStyler;
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyActivity;
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyActivity_MembersInjector;
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyPresenter;
import co.fentetia.legacy.survey.questionnaire.presentation.SurveyView;
import co.fentetia.legacy.survey.questionnaire.presentation.navigation.SubsectionPresenterFactory;
import co.fentetia.monitoring.activity.tracking.ActivityTracker;
import co.fentetia.ui.styling.element.ElementStyler;

import dagger.internal.Preconditions;
import kotlin.jvm.JvmClassMappingKt;

/**
 * SurveyActivityComponent as Dagger generates it (no file held it): the survey's presenter over the
 * screen and the survey database, and the loan navigation experiment for this user, whose variant
 * the experiments registry assigns.
 */
public final class DaggerSurveyActivityComponent implements SurveyActivityComponent {
  private final Activity activity;
  private final SurveyView view;
  private final AppService appService;

  private DaggerSurveyActivityComponent(Activity activity, SurveyView view, AppService appService) {
    this.activity = activity;
    this.view = view;
    this.appService = appService;
  }

  public static SurveyActivityComponent.Factory factory() {
    return new Factory();
  }

  private ExperimentForNewUserOfThisVersion<LoanNav> loanNavExperiment() {
    return new ExperimentForNewUserOfThisVersion<>(
        JvmClassMappingKt.getKotlinClass(LoanNav.class),
        new ExperimentsRegistry(),
        new UserActivityTrackerImpl(Preconditions.checkNotNullFromComponent(appService.securitySettings()),
            new AppVersionStorage(activity.getApplicationContext())),
        new ActivatedExperimentsTrackerImpl(Preconditions.checkNotNullFromComponent(appService.securitySettings())));
  }

  private LoanNavProvider loanNavProvider() {
    return new LoanNavProvider(loanNavExperiment());
  }

  @Override
  public void inject(SurveyActivity activity) {
    DaggerWrapper.injectSession(activity);
    SurveyActivity_MembersInjector.inject(
        activity,
        new SurveyPresenter(view, SurveyDatabase.getInstance(this.activity), loanNavProvider(),
            Preconditions.checkNotNullFromComponent(appService.brazeUserTracker())),
        new ElementStyler(),
        new SubsectionPresenterFactory(),
        new SurveyScreensStyler(),
        loanNavProvider(),
        new StylesConfig(R.style.LegacySurveyTheme, R.style.Common_RebrandTheme_Dialog),
        loanNavExperiment(),
        new ActivityTracker(),
        Preconditions.checkNotNullFromComponent(appService.brazeUserTracker()));
  }

  private static final class Factory implements SurveyActivityComponent.Factory {
    @Override
    public SurveyActivityComponent create(Activity activity, SurveyView view, AppService appService) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(view);
      Preconditions.checkNotNull(appService);
      return new DaggerSurveyActivityComponent(activity, view, appService);
    }
  }
}
