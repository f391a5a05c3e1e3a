/*
 * Gives an existing LocTierOneDisbursementPendingContentView its presenter. The injector keeps one
 * presenter provider from create(). Each injectMembers() call fetches a presenter from that
 * provider and assigns it through injectPresenter().
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocTierOneDisbursementPendingContentView_MembersInjector implements MembersInjector<LocTierOneDisbursementPendingContentView> {
  private final Provider<LocTierOneDisbursementPendingContentContract.Presenter> presenterProvider;

  public LocTierOneDisbursementPendingContentView_MembersInjector(
      Provider<LocTierOneDisbursementPendingContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocTierOneDisbursementPendingContentView> create(
      Provider<LocTierOneDisbursementPendingContentContract.Presenter> presenterProvider) {
    return new LocTierOneDisbursementPendingContentView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LocTierOneDisbursementPendingContentView instance,
      LocTierOneDisbursementPendingContentContract.Presenter presenter) {
    // Writes the view's presenter field directly. The static form lets callers set a presenter
    // they already hold without going through a provider.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocTierOneDisbursementPendingContentView instance) {
    // The provider is queried again on every call, so the field always holds the latest provider
    // result.
    injectPresenter(instance, presenterProvider.get());
  }
}
