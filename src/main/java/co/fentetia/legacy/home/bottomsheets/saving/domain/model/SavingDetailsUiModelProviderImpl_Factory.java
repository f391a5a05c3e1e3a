/*
 * Builds SavingDetailsUiModelProviderImpl instances for Dagger from two home-card providers. get()
 * resolves both Provider fields and passes them to newInstance, which calls the constructor.
 * create wraps given providers in a new factory.
 */
package co.fentetia.legacy.home.bottomsheets.saving.domain.model;

import co.fentetia.legacy.cards.loan.loc.homecard.PhHomeCardAbFTBsProvider;
import co.fentetia.legacy.cards.loan.loc.homecard.PhHomeCardAbRepeatsProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SavingDetailsUiModelProviderImpl_Factory
    implements Factory<SavingDetailsUiModelProviderImpl> {

  private final Provider<PhHomeCardAbFTBsProvider> phHomeCardAbFTBsProvider;

  private final Provider<PhHomeCardAbRepeatsProvider> phHomeCardAbRepeatsProvider;

  public SavingDetailsUiModelProviderImpl_Factory(
      Provider<PhHomeCardAbFTBsProvider> phHomeCardAbFTBsProvider,
      Provider<PhHomeCardAbRepeatsProvider> phHomeCardAbRepeatsProvider) {
    this.phHomeCardAbFTBsProvider = phHomeCardAbFTBsProvider;
    this.phHomeCardAbRepeatsProvider = phHomeCardAbRepeatsProvider;
  }

  @Override
  public SavingDetailsUiModelProviderImpl get() {
    // Both providers are queried on each call, so every get() returns a new
    // SavingDetailsUiModelProviderImpl.
    return newInstance(phHomeCardAbFTBsProvider.get(), phHomeCardAbRepeatsProvider.get());
  }

  public static SavingDetailsUiModelProviderImpl_Factory create(
      Provider<PhHomeCardAbFTBsProvider> phHomeCardAbFTBsProvider,
      Provider<PhHomeCardAbRepeatsProvider> phHomeCardAbRepeatsProvider) {
    return new SavingDetailsUiModelProviderImpl_Factory(phHomeCardAbFTBsProvider, phHomeCardAbRepeatsProvider);
  }

  public static SavingDetailsUiModelProviderImpl newInstance(
      PhHomeCardAbFTBsProvider phHomeCardAbFTBsProvider,
      PhHomeCardAbRepeatsProvider phHomeCardAbRepeatsProvider) {
    // The first-time-borrower provider goes first and the repeats provider second, matching the
    // constructor.
    return new SavingDetailsUiModelProviderImpl(phHomeCardAbFTBsProvider, phHomeCardAbRepeatsProvider);
  }
}
