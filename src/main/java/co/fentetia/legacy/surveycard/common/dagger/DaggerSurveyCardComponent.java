package co.fentetia.legacy.surveycard.common.dagger;

import android.app.Activity;
import co.fentetia.legacy.survey.common.dagger.SurveyComponent;

import dagger.internal.Preconditions;

/**
 * SurveyCardComponent as Dagger generates it (no file held it): the factory checks each object and the
 * component holds none, as nothing is injected through it yet.
 */
public final class DaggerSurveyCardComponent implements SurveyCardComponent {
  private DaggerSurveyCardComponent() {
  }

  public static SurveyCardComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SurveyCardComponent.Factory {
    @Override
    public SurveyCardComponent create(Activity activity, SurveyComponent surveyComponent) {
      Preconditions.checkNotNull(activity);
      Preconditions.checkNotNull(surveyComponent);
      return new DaggerSurveyCardComponent();
    }
  }
}
