/*
 * Builds the presenter for the rejected-decision content screen from a view and a KYC photos
 * navigator. The stored providers are read only inside get, which takes one value from each, view
 * first, and passes both to newInstance. newInstance is the one place that calls the presenter
 * constructor, and it can be used on its own with objects already in hand.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.decisionrejected;

import co.fentetia.kyc.photos.navigation.KycPhotosNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingDecisionRejectedContentPresenter_Factory
    implements Factory<UniversalOnboardingDecisionRejectedContentPresenter> {
  private final Provider<UniversalOnboardingDecisionRejectedContentContract.View> viewProvider;

  private final Provider<KycPhotosNavigator> kycPhotosNavigatorProvider;

  public UniversalOnboardingDecisionRejectedContentPresenter_Factory(
      Provider<UniversalOnboardingDecisionRejectedContentContract.View> viewProvider,
      Provider<KycPhotosNavigator> kycPhotosNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.kycPhotosNavigatorProvider = kycPhotosNavigatorProvider;
  }

  @Override
  public UniversalOnboardingDecisionRejectedContentPresenter get() {
    // Nothing is cached here, so every get call queries both providers again and returns a new
    // presenter.
    return newInstance(viewProvider.get(), kycPhotosNavigatorProvider.get());
  }

  public static UniversalOnboardingDecisionRejectedContentPresenter_Factory create(
      Provider<UniversalOnboardingDecisionRejectedContentContract.View> viewProvider,
      Provider<KycPhotosNavigator> kycPhotosNavigatorProvider) {
    // Gives the same result as the public constructor.
    return new UniversalOnboardingDecisionRejectedContentPresenter_Factory(
        viewProvider, kycPhotosNavigatorProvider);
  }

  public static UniversalOnboardingDecisionRejectedContentPresenter newInstance(
      UniversalOnboardingDecisionRejectedContentContract.View view,
      KycPhotosNavigator kycPhotosNavigator) {
    return new UniversalOnboardingDecisionRejectedContentPresenter(view, kycPhotosNavigator);
  }
}
