/*
 * Sets the presenter on an approved-content view that already exists, so the view gets this
 * collaborator after it is created rather than through its constructor. injectMembers fetches one
 * presenter from the provider and hands it to injectPresenter. injectPresenter writes it straight
 * into the view's field, so that field must be reachable from this package.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.approved;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingDecisionApprovedContentView_MembersInjector
    implements MembersInjector<UniversalOnboardingDecisionApprovedContentView> {
  private final Provider<UniversalOnboardingDecisionApprovedContentContract.Presenter>
      presenterProvider;

  public UniversalOnboardingDecisionApprovedContentView_MembersInjector(
      Provider<UniversalOnboardingDecisionApprovedContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UniversalOnboardingDecisionApprovedContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UniversalOnboardingDecisionApprovedContentView> create(
      Provider<UniversalOnboardingDecisionApprovedContentContract.Presenter> presenterProvider) {
    return new UniversalOnboardingDecisionApprovedContentView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      UniversalOnboardingDecisionApprovedContentView instance,
      UniversalOnboardingDecisionApprovedContentContract.Presenter presenter) {
    // Any presenter already in the field is replaced.
    instance.presenter = presenter;
  }
}
