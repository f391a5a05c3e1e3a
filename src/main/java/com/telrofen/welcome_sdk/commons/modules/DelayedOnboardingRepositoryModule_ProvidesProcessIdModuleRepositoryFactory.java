/*
 * Supplies a ProcessIdModuleRepository that the module creates from a DelayedOnboardingDatabase.
 * The constructor and the static create store the same two dependencies. get resolves the database
 * from its provider and hands it to the static providesProcessIdModuleRepository. The module's
 * return value is passed through BaseViewModel2.checkNotNull before it reaches the caller.
 */
package com.telrofen.welcome_sdk.commons.modules;

import di.BaseViewModel2;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory implements dagger.internal.Provider {
  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ProcessIdModuleRepository get() {
    // The database comes from dbProvider on each call rather than once at construction, so the
    // provider decides whether callers share an instance.
    return providesProcessIdModuleRepository(module, dbProvider.get());
  }

  public static DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    return new DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory(module, dbProvider);
  }

  public static ProcessIdModuleRepository providesProcessIdModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    return BaseViewModel2.checkNotNull(instance.providesProcessIdModuleRepository(db));
  }
}
