/*
 * Injects the presenter into a fraud-rejected content view that already exists. The injector keeps
 * one presenter provider, and injectMembers takes a value from it and calls injectPresenter.
 * injectPresenter only assigns the view's presenter field and checks neither argument. A null view
 * fails with a NullPointerException, while a null presenter is stored as null.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingFraudRejectedContentView_MembersInjector
    implements MembersInjector<UniversalOnboardingFraudRejectedContentView> {
  private final Provider<UniversalOnboardingFraudRejectedContentContract.Presenter>
      presenterProvider;

  public UniversalOnboardingFraudRejectedContentView_MembersInjector(
      Provider<UniversalOnboardingFraudRejectedContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UniversalOnboardingFraudRejectedContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UniversalOnboardingFraudRejectedContentView> create(
      Provider<UniversalOnboardingFraudRejectedContentContract.Presenter> presenterProvider) {
    return new UniversalOnboardingFraudRejectedContentView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      UniversalOnboardingFraudRejectedContentView instance,
      UniversalOnboardingFraudRejectedContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
