/*
 * Injects a ViewModelProvider.Factory into the factory field of an existing
 * LocGuaranteedApprovalCard, taking a value from the provider again on every injectMembers() call.
 */
package co.fentetia.legacy.cards.loan.loc.homecard;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocGuaranteedApprovalCard_MembersInjector implements MembersInjector<LocGuaranteedApprovalCard> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LocGuaranteedApprovalCard_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LocGuaranteedApprovalCard> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LocGuaranteedApprovalCard_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LocGuaranteedApprovalCard instance) {
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package. A null is
   * stored as given, and a second call overwrites the earlier factory.
   */
  public static void injectFactory(LocGuaranteedApprovalCard instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
