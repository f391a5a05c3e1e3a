/*
 * Assigns the presenter to a KYC retry content view after the view has been created. injectMembers
 * fetches a presenter from the provider each time it runs and passes it to injectPresenter, which
 * writes the view's presenter field directly. Until injection, that field holds whatever the view
 * set itself, if anything.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.kyc;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UniversalOnboardingKycRetryContentView_MembersInjector
    implements MembersInjector<UniversalOnboardingKycRetryContentView> {
  private final Provider<UniversalOnboardingKycRetryContentContract.Presenter> presenterProvider;

  public UniversalOnboardingKycRetryContentView_MembersInjector(
      Provider<UniversalOnboardingKycRetryContentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(UniversalOnboardingKycRetryContentView instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<UniversalOnboardingKycRetryContentView> create(
      Provider<UniversalOnboardingKycRetryContentContract.Presenter> presenterProvider) {
    // Wraps the provider in a new injector, the same as calling the public constructor.
    return new UniversalOnboardingKycRetryContentView_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(
      UniversalOnboardingKycRetryContentView instance,
      UniversalOnboardingKycRetryContentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
