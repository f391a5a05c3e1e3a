/*
 * Creates SurveyRepositoryImpl objects from providers of SecurePreferences and SurveyDatabase.
 * newInstance is the direct constructor call, and get pulls a value from each provider and passes
 * them to it.
 */
package co.fentetia.legacy.survey.common.data;

import co.fentetia.legacy.survey.common.data.db.SurveyDatabase;
import co.fentetia.utilities.preferences.SecurePreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<SecurePreferences> securePreferencesProvider;

  private final Provider<SurveyDatabase> surveyDatabaseProvider;

  public SurveyRepositoryImpl_Factory(Provider<SecurePreferences> securePreferencesProvider,
      Provider<SurveyDatabase> surveyDatabaseProvider) {
    this.securePreferencesProvider = securePreferencesProvider;
    this.surveyDatabaseProvider = surveyDatabaseProvider;
  }

  public static SurveyRepositoryImpl_Factory create(
      Provider<SecurePreferences> securePreferencesProvider,
      Provider<SurveyDatabase> surveyDatabaseProvider) {
    return new SurveyRepositoryImpl_Factory(securePreferencesProvider, surveyDatabaseProvider);
  }

  public static SurveyRepositoryImpl newInstance(SecurePreferences securePreferences,
      SurveyDatabase surveyDatabase) {
    return new SurveyRepositoryImpl(securePreferences, surveyDatabase);
  }

  @Override
  public SurveyRepositoryImpl get() {
    // No instance is kept: every call asks both providers again and builds a new repository, so
    // any sharing depends on what the providers themselves return.
    return newInstance(securePreferencesProvider.get(), surveyDatabaseProvider.get());
  }
}
