/*
 * Supplies a DelayedOnboardingRepository by pulling a DelayedOnboardingDatabase and an Application
 * from their providers and handing both to the module's providesDelayedOnboardingRepository. The
 * module and both providers are fixed at construction. get defers to the static method, which can
 * also be called directly by code that already holds both values.
 */
package com.telrofen.welcome_sdk.commons.modules;

import di.BaseViewModel2;

import android.app.Application;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory implements dagger.internal.Provider {
  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  private final Provider<Application> applicationProvider;

  public DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedOnboardingRepository get() {
    // Java evaluates arguments left to right, so the database is fetched before the Application.
    // Neither value is kept in a field, so each call asks both providers again.
    return providesDelayedOnboardingRepository(module, dbProvider.get(), applicationProvider.get());
  }

  public static DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider, Provider<Application> applicationProvider) {
    return new DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory(module, dbProvider, applicationProvider);
  }

  public static DelayedOnboardingRepository providesDelayedOnboardingRepository(DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db, Application application) {
    // The module's result is returned through BaseViewModel2.checkNotNull rather than directly.
    return BaseViewModel2.checkNotNull(instance.providesDelayedOnboardingRepository(db, application));
  }
}
