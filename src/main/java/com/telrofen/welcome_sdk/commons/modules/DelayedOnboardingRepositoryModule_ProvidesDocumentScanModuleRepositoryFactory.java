/*
 * Supplies a DocumentScanModuleRepository that the module builds from a DelayedOnboardingDatabase,
 * with no Application needed. The constructor and create take the same module and database
 * provider. get fetches the database and defers to the static method. That method passes the
 * module's result through BaseViewModel2.checkNotNull, and code holding a database can call it
 * without a factory.
 */
package com.telrofen.welcome_sdk.commons.modules;

import di.BaseViewModel2;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;

import javax.inject.Provider;

public final class DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory implements dagger.internal.Provider {
  private final DelayedOnboardingRepositoryModule module;

  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DocumentScanModuleRepository get() {
    // The database is requested from dbProvider on every call and is not stored, so whatever the
    // provider returns at that moment is used.
    return providesDocumentScanModuleRepository(module, dbProvider.get());
  }

  public static DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory create(DelayedOnboardingRepositoryModule module, Provider<DelayedOnboardingDatabase> dbProvider) {
    return new DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory(module, dbProvider);
  }

  public static DocumentScanModuleRepository providesDocumentScanModuleRepository(
      DelayedOnboardingRepositoryModule instance, DelayedOnboardingDatabase db) {
    return BaseViewModel2.checkNotNull(instance.providesDocumentScanModuleRepository(db));
  }
}
