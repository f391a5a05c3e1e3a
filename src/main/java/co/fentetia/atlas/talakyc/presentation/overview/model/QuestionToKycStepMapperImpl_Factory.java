/*
 * Supplies QuestionToKycStepMapperImpl objects to Dagger through one shared factory, whose get()
 * builds a new mapper on each call.
 */
package co.fentetia.atlas.talakyc.presentation.overview.model;

import dagger.internal.Factory;

public final class QuestionToKycStepMapperImpl_Factory implements Factory<QuestionToKycStepMapperImpl> {
  public static QuestionToKycStepMapperImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static QuestionToKycStepMapperImpl newInstance() {
    return new QuestionToKycStepMapperImpl();
  }

  @Override
  public QuestionToKycStepMapperImpl get() {
    return newInstance();
  }

  /**
   * The JVM creates INSTANCE only when getInstance() first runs, and class initialization makes it
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final QuestionToKycStepMapperImpl_Factory INSTANCE = new QuestionToKycStepMapperImpl_Factory();

    static QuestionToKycStepMapperImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
