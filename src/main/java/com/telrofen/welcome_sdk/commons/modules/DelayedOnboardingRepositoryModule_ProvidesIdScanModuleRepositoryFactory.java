/*
 * Supplies an IdScanModuleRepository built by the module from a DelayedOnboardingDatabase. The
 * module and the database provider are captured once at construction. Each get pulls the database
 * and goes through the static providesIdScanModuleRepository. That method wraps the module's
 * result in BaseViewModel2.checkNotNull and also serves callers that already have a database.
 */
package com.telrofen.welcome_sdk.commons.modules;

import di.BaseViewModel2;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory implements dagger.internal.Provider {
  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IdScanModuleRepository get() {
    // Nothing is cached here, so repeated get calls query dbProvider and the module each time.
    return providesIdScanModuleRepository(module, dbProvider.get());
  }

  public static DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    return new DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory(module, dbProvider);
  }

  public static IdScanModuleRepository providesIdScanModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    return BaseViewModel2.checkNotNull(instance.providesIdScanModuleRepository(db));
  }
}
