package co.fentetia.legacy.survey.review.presentation;

import co.fentetia.common.rebrand.style.StylesConfig;
import co.fentetia.common.rebrand.style.UiStyle;
import co.fentetia.legacy.survey.common.presentation.styling.SurveyScreensStyler;
import co.fentetia.ui.styling.element.ElementStyler;

/**
 * ReviewActivity's members injector as Dagger generates it (no file held it): its fields are package-private, so
 * the component sets them from here.
 */
public final class ReviewActivity_MembersInjector {
  private ReviewActivity_MembersInjector() {
  }

  public static void inject(ReviewActivity instance, ReviewPresenter presenter, ElementStyler elementStyler,
      SurveyScreensStyler styler, StylesConfig stylesConfig, UiStyle uiStyle) {
    instance.presenter = presenter;
    instance.elementStyler = elementStyler;
    instance.styler = styler;
    instance.stylesConfig = stylesConfig;
    instance.uiStyle = uiStyle;
  }
}
