/*
 * Produces AccountUnderMaintenanceCardViewModelImpl objects for Dagger, each built around an
 * AccountUnderMaintenanceRepository fetched from the stored provider. create() wraps the provider,
 * get() resolves it, and newInstance() calls the constructor. No instance is reused between get()
 * calls.
 */
package co.fentetia.legacy.cards.maintenance.presentation;

import co.fentetia.legacy.cards.maintenance.domain.AccountUnderMaintenanceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountUnderMaintenanceCardViewModelImpl_Factory implements Factory<AccountUnderMaintenanceCardViewModelImpl> {
  /**
   * The provider is typed to the repository interface, so the binding Dagger holds for that
   * interface decides the concrete repository.
   */
  private final Provider<AccountUnderMaintenanceRepository> accountUnderMaintenanceRepositoryProvider;

  public AccountUnderMaintenanceCardViewModelImpl_Factory(
      Provider<AccountUnderMaintenanceRepository> accountUnderMaintenanceRepositoryProvider) {
    this.accountUnderMaintenanceRepositoryProvider = accountUnderMaintenanceRepositoryProvider;
  }

  public static AccountUnderMaintenanceCardViewModelImpl_Factory create(
      Provider<AccountUnderMaintenanceRepository> accountUnderMaintenanceRepositoryProvider) {
    return new AccountUnderMaintenanceCardViewModelImpl_Factory(accountUnderMaintenanceRepositoryProvider);
  }

  public static AccountUnderMaintenanceCardViewModelImpl newInstance(
      AccountUnderMaintenanceRepository accountUnderMaintenanceRepository) {
    // Callers that already hold a repository can build the view model here without going through a
    // provider.
    return new AccountUnderMaintenanceCardViewModelImpl(accountUnderMaintenanceRepository);
  }

  @Override
  public AccountUnderMaintenanceCardViewModelImpl get() {
    return newInstance(accountUnderMaintenanceRepositoryProvider.get());
  }
}
