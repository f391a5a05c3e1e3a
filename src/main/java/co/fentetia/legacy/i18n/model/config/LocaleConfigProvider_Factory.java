/*
 * Builds LocaleConfigProvider from a Context for Dagger, resolving the Context through its
 * Provider on every get() call.
 */
package co.fentetia.legacy.i18n.model.config;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocaleConfigProvider_Factory implements Factory<LocaleConfigProvider> {
  private final Provider<Context> contextProvider;

  public LocaleConfigProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocaleConfigProvider get() {
    // Each call builds a new LocaleConfigProvider, using whatever Context the provider returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static LocaleConfigProvider_Factory create(Provider<Context> contextProvider) {
    return new LocaleConfigProvider_Factory(contextProvider);
  }

  public static LocaleConfigProvider newInstance(Context context) {
    return new LocaleConfigProvider(context);
  }
}
