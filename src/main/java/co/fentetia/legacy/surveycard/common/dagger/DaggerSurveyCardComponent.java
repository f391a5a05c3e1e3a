package co.fentetia.legacy.surveycard.common.dagger;

import co.fentetia.legacy.dagger.DaggerWrapper;

import android.app.Activity;

import co.fentetia.common.rebrand.style.StylesConfig;
import mx.com.tala.R;
import co.fentetia.common.rebrand.style.UiStyle;
import co.fentetia.common.utils.connectivity.ConnectionChecker;
import co.fentetia.legacy.survey.common.dagger.SurveyComponent;
import co.fentetia.legacy.survey.common.data.SurveyRepositoryImpl;
import co.fentetia.legacy.survey.common.domain.SurveyInteractor;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyScreensStyler;
import co.fentetia.legacy.survey.review.presentation.ReviewActivity;
import co.fentetia.legacy.survey.review.presentation.ReviewActivity_MembersInjector;
import co.fentetia.legacy.survey.review.presentation.ReviewPresenter;
import co.fentetia.legacy.survey.review.presentation.analytics.ReviewSurveyAmplitudeAnalytics;
import co.fentetia.legacy.survey.terms.presentation.analytics.SurveyTermsAmplitudeAnalytics;
import co.fentetia.ui.styling.element.ElementStyler;
import co.fentetia.utilities.preferences.SecurePreferences;

import dagger.internal.Preconditions;

/**
 * SurveyCardComponent as Dagger generates it (no file held it): the review screen's presenter over the survey's
 * answers in its database, with the attestations that the survey component hands on, and the app's styles (the
 * rebrand's).
 */
public final class DaggerSurveyCardComponent implements SurveyCardComponent {
  private final Activity activity;
  private final SurveyComponent surveyComponent;

  private DaggerSurveyCardComponent(Activity activity, SurveyComponent surveyComponent) {
    this.activity = activity;
    this.surveyComponent = surveyComponent;
  }

  public static SurveyCardComponent.Factory factory() {
    return new Factory();
  }

  private ReviewPresenter reviewPresenter() {
    return new ReviewPresenter(
        Preconditions.checkNotNullFromComponent(surveyComponent.surveyDatabase()),
        new ConnectionChecker(activity),
        new SurveyInteractor(new SurveyRepositoryImpl(new SecurePreferences(activity),
            Preconditions.checkNotNullFromComponent(surveyComponent.surveyDatabase()))),
        Preconditions.checkNotNullFromComponent(surveyComponent.brazeUserTracker()),
        Preconditions.checkNotNullFromComponent(surveyComponent.safetyNetAttestationInteractor()),
        Preconditions.checkNotNullFromComponent(surveyComponent.playIntegrityInteractor()),
        new SurveyTermsAmplitudeAnalytics(),
        new ReviewSurveyAmplitudeAnalytics());
  }

  @Override
  public void inject(ReviewActivity activity) {
    DaggerWrapper.injectSession(activity);
    ReviewActivity_MembersInjector.inject(activity, reviewPresenter(), new ElementStyler(), new SurveyScreensStyler(),
        new StylesConfig(R.style.LegacySurveyTheme, R.style.Common_RebrandTheme_Dialog), UiStyle.REBRAND);
  }

  private static final class Factory implements SurveyCardComponent.Factory {
    @Override
    public SurveyCardComponent create(Activity activity, SurveyComponent surveyComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(surveyComponent);
      return new DaggerSurveyCardComponent(activity, surveyComponent);
    }
  }
}
