/*
 * Creates the fraud-rejected content presenter and wires its view to a navigator for rejection
 * details. Building the factory through create or the constructor only keeps the two providers.
 * get resolves them, view before navigator, and forwards the values to newInstance, which invokes
 * the presenter constructor. No result is kept, so each get produces a separate presenter.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.fraudrejected;

import co.fentetia.legacy.cards.universalonboarding.presentation.navigation.UniversalOnboardingFraudRejectionDetailsNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingFraudRejectedContentPresenter_Factory
    implements Factory<UniversalOnboardingFraudRejectedContentPresenter> {
  private final Provider<UniversalOnboardingFraudRejectedContentContract.View> viewProvider;

  /**
   * Supplies the navigator passed as the presenter's second constructor argument.
   */
  private final Provider<UniversalOnboardingFraudRejectionDetailsNavigator>
      rejectionDetailsNavigatorProvider;

  public UniversalOnboardingFraudRejectedContentPresenter_Factory(
      Provider<UniversalOnboardingFraudRejectedContentContract.View> viewProvider,
      Provider<UniversalOnboardingFraudRejectionDetailsNavigator>
          rejectionDetailsNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.rejectionDetailsNavigatorProvider = rejectionDetailsNavigatorProvider;
  }

  @Override
  public UniversalOnboardingFraudRejectedContentPresenter get() {
    // If either provider throws, no presenter is created and the exception reaches the caller of
    // get.
    return newInstance(viewProvider.get(), rejectionDetailsNavigatorProvider.get());
  }

  public static UniversalOnboardingFraudRejectedContentPresenter_Factory create(
      Provider<UniversalOnboardingFraudRejectedContentContract.View> viewProvider,
      Provider<UniversalOnboardingFraudRejectionDetailsNavigator>
          rejectionDetailsNavigatorProvider) {
    return new UniversalOnboardingFraudRejectedContentPresenter_Factory(
        viewProvider, rejectionDetailsNavigatorProvider);
  }

  /**
   * Takes plain objects, so callers can build the presenter without any providers.
   */
  public static UniversalOnboardingFraudRejectedContentPresenter newInstance(
      UniversalOnboardingFraudRejectedContentContract.View view,
      UniversalOnboardingFraudRejectionDetailsNavigator rejectionDetailsNavigator) {
    return new UniversalOnboardingFraudRejectedContentPresenter(view, rejectionDetailsNavigator);
  }
}
