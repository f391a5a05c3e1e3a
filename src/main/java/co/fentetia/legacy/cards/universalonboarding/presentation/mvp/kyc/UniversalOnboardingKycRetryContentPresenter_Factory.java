/*
 * Produces the KYC retry content presenter from its view and a KYC navigator. The factory stores
 * both providers untouched. get reads the view provider and then the navigator provider and hands
 * the results to newInstance, which is the only code here that calls the presenter constructor.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.kyc;

import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingKycNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingKycRetryContentPresenter_Factory
    implements Factory<UniversalOnboardingKycRetryContentPresenter> {
  private final Provider<UniversalOnboardingKycRetryContentContract.View> viewProvider;

  /**
   * Left unresolved until get, so the navigator is requested only when a presenter is requested.
   */
  private final Provider<UniversalOnboardingKycNavigator> kycNavigatorProvider;

  public UniversalOnboardingKycRetryContentPresenter_Factory(
      Provider<UniversalOnboardingKycRetryContentContract.View> viewProvider,
      Provider<UniversalOnboardingKycNavigator> kycNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.kycNavigatorProvider = kycNavigatorProvider;
  }

  @Override
  public UniversalOnboardingKycRetryContentPresenter get() {
    // Each call yields a new presenter, and this class shares nothing between calls.
    return newInstance(viewProvider.get(), kycNavigatorProvider.get());
  }

  public static UniversalOnboardingKycRetryContentPresenter_Factory create(
      Provider<UniversalOnboardingKycRetryContentContract.View> viewProvider,
      Provider<UniversalOnboardingKycNavigator> kycNavigatorProvider) {
    return new UniversalOnboardingKycRetryContentPresenter_Factory(
        viewProvider, kycNavigatorProvider);
  }

  public static UniversalOnboardingKycRetryContentPresenter newInstance(
      UniversalOnboardingKycRetryContentContract.View view,
      UniversalOnboardingKycNavigator kycNavigator) {
    return new UniversalOnboardingKycRetryContentPresenter(view, kycNavigator);
  }
}
