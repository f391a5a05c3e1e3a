/*
 * Supplies a SelfieScanModuleRepository that the module makes from a DelayedOnboardingDatabase.
 * The module and the database provider are set once and never change. get resolves the database
 * and delegates to the static providesSelfieScanModuleRepository, which sends the module's result
 * through BaseViewModel2.checkNotNull. Code that already holds a database can call that static
 * method directly.
 */
package com.telrofen.welcome_sdk.commons.modules;

import di.BaseViewModel2;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory implements dagger.internal.Provider {
  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public SelfieScanModuleRepository get() {
    // Each call looks up the database again through dbProvider; this factory keeps no repository
    // between calls.
    return providesSelfieScanModuleRepository(module, dbProvider.get());
  }

  public static DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    return new DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory(module, dbProvider);
  }

  public static SelfieScanModuleRepository providesSelfieScanModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    return BaseViewModel2.checkNotNull(instance.providesSelfieScanModuleRepository(db));
  }
}
