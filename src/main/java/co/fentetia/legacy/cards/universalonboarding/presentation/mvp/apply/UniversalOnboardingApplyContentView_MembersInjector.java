/*
 * Sets the presenter on an already created UniversalOnboardingApplyContentView: injectMembers
 * resolves one presenter from the stored provider and assigns it through injectPresenter.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.apply;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingApplyContentView_MembersInjector implements MembersInjector<UniversalOnboardingApplyContentView> {
  private final Provider<UniversalOnboardingApplyContentContract.Presenter> presenterProvider;

  public UniversalOnboardingApplyContentView_MembersInjector(
      Provider<UniversalOnboardingApplyContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UniversalOnboardingApplyContentView> create(
      Provider<UniversalOnboardingApplyContentContract.Presenter> presenterProvider) {
    return new UniversalOnboardingApplyContentView_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UniversalOnboardingApplyContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the view's presenter field must stay
   * reachable from this package, and a null presenter is stored as is.
   */
  public static void injectPresenter(UniversalOnboardingApplyContentView instance,
      UniversalOnboardingApplyContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
