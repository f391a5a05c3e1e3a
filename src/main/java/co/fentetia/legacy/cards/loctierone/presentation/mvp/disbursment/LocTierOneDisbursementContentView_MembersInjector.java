/*
 * Sets the presenter field on a LocTierOneDisbursementContentView that has already been built.
 * create() wraps one presenter provider. Each injectMembers() call asks that provider for a
 * presenter and writes it through injectPresenter().
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocTierOneDisbursementContentView_MembersInjector implements MembersInjector<LocTierOneDisbursementContentView> {
  private final Provider<LocTierOneDisbursementContentContract.Presenter> presenterProvider;

  public LocTierOneDisbursementContentView_MembersInjector(
      Provider<LocTierOneDisbursementContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocTierOneDisbursementContentView> create(
      Provider<LocTierOneDisbursementContentContract.Presenter> presenterProvider) {
    return new LocTierOneDisbursementContentView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(LocTierOneDisbursementContentView instance,
      LocTierOneDisbursementContentContract.Presenter presenter) {
    // Direct field assignment with no checks. Whatever is passed, including a second presenter on
    // a repeated injection, replaces the previous value.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocTierOneDisbursementContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}
