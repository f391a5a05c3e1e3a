/*
 * Produces a SurveyDatabase by taking a Context from its provider and handing it to
 * SurveyModule.provideDbDataSource. Each get builds a new result; no caching happens here, so
 * reuse depends on the caller wrapping this factory.
 */
package co.fentetia.legacy.survey.common.dagger;

import android.content.Context;

import co.fentetia.legacy.survey.common.data.db.SurveyDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SurveyModule_ProvideDbDataSourceFactory implements Factory<SurveyDatabase> {
  private final SurveyModule module;

  private final Provider<Context> contextProvider;

  public SurveyModule_ProvideDbDataSourceFactory(SurveyModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SurveyModule_ProvideDbDataSourceFactory create(SurveyModule module,
      Provider<Context> contextProvider) {
    return new SurveyModule_ProvideDbDataSourceFactory(module, contextProvider);
  }

  public static SurveyDatabase provideDbDataSource(SurveyModule instance,
      Context context) {
    // A null from the module method throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDbDataSource(context));
  }

  @Override
  public SurveyDatabase get() {
    return provideDbDataSource(module, contextProvider.get());
  }
}
