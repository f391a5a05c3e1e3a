/*
 * Gives a rejected-decision view its presenter after the view has been created. injectMembers asks
 * the stored provider for a presenter on every call and delegates to injectPresenter, which
 * assigns the field directly. Calling injectMembers twice therefore replaces the first presenter
 * with a second one from the provider.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.decisionrejected;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingDecisionRejectedContentView_MembersInjector
    implements MembersInjector<UniversalOnboardingDecisionRejectedContentView> {
  private final Provider<UniversalOnboardingDecisionRejectedContentContract.Presenter>
      presenterProvider;

  public UniversalOnboardingDecisionRejectedContentView_MembersInjector(
      Provider<UniversalOnboardingDecisionRejectedContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UniversalOnboardingDecisionRejectedContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UniversalOnboardingDecisionRejectedContentView> create(
      Provider<UniversalOnboardingDecisionRejectedContentContract.Presenter> presenterProvider) {
    return new UniversalOnboardingDecisionRejectedContentView_MembersInjector(presenterProvider);
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building an
   * injector.
   */
  public static void injectPresenter(
      UniversalOnboardingDecisionRejectedContentView instance,
      UniversalOnboardingDecisionRejectedContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
