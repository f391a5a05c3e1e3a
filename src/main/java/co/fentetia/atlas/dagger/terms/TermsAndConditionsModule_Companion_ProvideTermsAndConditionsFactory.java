/*
 * Each get call pulls a Context from the stored provider, passes it to the companion's
 * provideTermsAndConditions and returns that result as an Object.
 */
package co.fentetia.atlas.dagger.terms;

import android.content.Context;

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideContextFactory;

import inject.Factory;
import dagger.internal.Provider;

public final class TermsAndConditionsModule_Companion_ProvideTermsAndConditionsFactory implements Factory {
  public final Provider contextProvider;

  public TermsAndConditionsModule_Companion_ProvideTermsAndConditionsFactory(
      AppInitializerModule_ProvideContextFactory contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The cast requires the provider to yield a Context; any other object fails here with
    // ClassCastException.
    Context context = (Context) contextProvider.get();
    return TermsAndConditionsModule.Companion.provideTermsAndConditions(context);
  }
}
