package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Provider;
import dagger.internal.Preconditions;

import android.app.Application;

/**
 * Keeps only the module, never the Application itself, so each get() reads whatever the module
 * holds at that moment.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Provider {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  /**
   * Static so the value can be taken from a module without building a factory. The result still
   * goes through Preconditions.checkNotNull.
   */
  public static Application providesApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesApplication());
  }
}
