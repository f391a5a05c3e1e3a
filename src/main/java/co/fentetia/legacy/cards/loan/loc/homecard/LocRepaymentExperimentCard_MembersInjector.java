/*
 * Sets the factory field of an existing LocRepaymentExperimentCard to a ViewModelProvider.Factory
 * taken from the stored provider each time injectMembers() runs.
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocRepaymentExperimentCard_MembersInjector implements MembersInjector<LocRepaymentExperimentCard> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LocRepaymentExperimentCard_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<LocRepaymentExperimentCard> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LocRepaymentExperimentCard_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LocRepaymentExperimentCard instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package; repeated calls
   * replace the earlier value.
   */
  public static void injectFactory(LocRepaymentExperimentCard instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
