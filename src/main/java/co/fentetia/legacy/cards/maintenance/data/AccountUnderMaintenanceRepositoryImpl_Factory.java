/*
 * Supplies AccountUnderMaintenanceRepositoryImpl instances to Dagger. create() wraps a data-source
 * provider in a factory, and each get() asks that provider for a data source and passes it to
 * newInstance(), which calls the constructor. Nothing is cached, so two get() calls give two
 * repositories.
 */
package co.fentetia.legacy.cards.maintenance.data;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountUnderMaintenanceRepositoryImpl_Factory implements Factory<AccountUnderMaintenanceRepositoryImpl> {
  private final Provider<AccountUnderMaintenanceDataSource> accountUnderMaintenanceDataSourceProvider;

  public AccountUnderMaintenanceRepositoryImpl_Factory(
      Provider<AccountUnderMaintenanceDataSource> accountUnderMaintenanceDataSourceProvider) {
    this.accountUnderMaintenanceDataSourceProvider = accountUnderMaintenanceDataSourceProvider;
  }

  public static AccountUnderMaintenanceRepositoryImpl_Factory create(
      Provider<AccountUnderMaintenanceDataSource> accountUnderMaintenanceDataSourceProvider) {
    return new AccountUnderMaintenanceRepositoryImpl_Factory(accountUnderMaintenanceDataSourceProvider);
  }

  public static AccountUnderMaintenanceRepositoryImpl newInstance(
      AccountUnderMaintenanceDataSource accountUnderMaintenanceDataSource) {
    return new AccountUnderMaintenanceRepositoryImpl(accountUnderMaintenanceDataSource);
  }

  @Override
  public AccountUnderMaintenanceRepositoryImpl get() {
    // The provider is asked only here, at get() time, not when the factory is built, so the data
    // source is resolved only when a repository is requested.
    return newInstance(accountUnderMaintenanceDataSourceProvider.get());
  }
}
