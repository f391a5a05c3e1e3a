/*
 * Supplies SurveyInteractor instances for dependency injection. Each get() takes a
 * SurveyRepository from the held provider and builds a new interactor, so the provider's own
 * scoping decides whether interactors share a repository.
 */
package co.fentetia.legacy.survey.common.domain;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SurveyInteractor_Factory implements Factory<SurveyInteractor> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  public SurveyInteractor_Factory(Provider<SurveyRepository> surveyRepositoryProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
  }

  @Override
  public SurveyInteractor get() {
    // The provider is asked again on every call, and nothing is cached here, so each get() returns
    // a fresh interactor.
    return newInstance(surveyRepositoryProvider.get());
  }

  public static SurveyInteractor_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider) {
    return new SurveyInteractor_Factory(surveyRepositoryProvider);
  }

  public static SurveyInteractor newInstance(SurveyRepository surveyRepository) {
    return new SurveyInteractor(surveyRepository);
  }
}
