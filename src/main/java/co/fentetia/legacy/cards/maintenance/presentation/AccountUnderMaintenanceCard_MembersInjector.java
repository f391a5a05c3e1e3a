/*
 * Fills the viewModelFactory field of an AccountUnderMaintenanceCard after the card has been
 * created, not through its constructor. injectMembers() takes a ViewModelProvider.Factory from the
 * stored provider and writes it via injectViewModelFactory().
 */
package co.fentetia.legacy.cards.maintenance.presentation;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AccountUnderMaintenanceCard_MembersInjector implements MembersInjector<AccountUnderMaintenanceCard> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AccountUnderMaintenanceCard_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountUnderMaintenanceCard> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AccountUnderMaintenanceCard_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountUnderMaintenanceCard instance) {
    // This must run before the card uses viewModelFactory, because until then the field keeps its
    // earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AccountUnderMaintenanceCard instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a direct field write, so the field must be visible to this package and cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
