/*
 * Fills in the presenter field of an AdditionalDataPendingCard: injectMembers asks the provider
 * for a presenter on each call and passes it to injectPresenter.
 */
package co.fentetia.legacy.cards.datapending;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AdditionalDataPendingCard_MembersInjector implements MembersInjector<AdditionalDataPendingCard> {
  private final Provider<AdditionalDataPendingContract.Presenter> presenterProvider;

  public AdditionalDataPendingCard_MembersInjector(
      Provider<AdditionalDataPendingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdditionalDataPendingCard> create(
      Provider<AdditionalDataPendingContract.Presenter> presenterProvider) {
    return new AdditionalDataPendingCard_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdditionalDataPendingCard instance) {
    // The provider is queried once per injection, so whether two cards share a presenter depends
    // on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AdditionalDataPendingCard instance,
      AdditionalDataPendingContract.Presenter presenter) {
    // Plain field write, so the card's presenter field must be reachable from this package.
    instance.presenter = presenter;
  }
}
