/*
 * Supplies SurveyScreensStyler objects: get and newInstance each build a new styler, while create
 * returns one shared factory, made the first time the nested holder class is used.
 */
package co.fentetia.legacy.survey.common.presentation.styling;

import l.c.e;

public final class SurveyScreensStyler_Factory implements e<SurveyScreensStyler> {
  @Override
  public SurveyScreensStyler get() {
    return newInstance();
  }

  public static SurveyScreensStyler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyScreensStyler newInstance() {
    return new SurveyScreensStyler();
  }

  private static final class InstanceHolder {
    private static final SurveyScreensStyler_Factory INSTANCE = new SurveyScreensStyler_Factory();
  }
}
