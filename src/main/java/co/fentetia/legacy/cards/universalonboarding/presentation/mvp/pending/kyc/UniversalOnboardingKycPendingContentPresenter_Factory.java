/*
 * Dagger factory that builds a UniversalOnboardingKycPendingContentPresenter from a view provider
 * and a BillPayIntroNavigator provider. The providers are stored at construction. Each get() pulls
 * one value from each provider and passes them to the static newInstance, which calls the
 * presenter constructor directly.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.pending.kyc;

import co.fentetia.billpay.presentation.navigation.BillPayIntroNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingKycPendingContentPresenter_Factory implements Factory<UniversalOnboardingKycPendingContentPresenter> {
  private final Provider<UniversalOnboardingKycPendingContentContract.View> viewProvider;

  private final Provider<BillPayIntroNavigator> billPayIntroNavigatorProvider;

  public UniversalOnboardingKycPendingContentPresenter_Factory(
      Provider<UniversalOnboardingKycPendingContentContract.View> viewProvider,
      Provider<BillPayIntroNavigator> billPayIntroNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.billPayIntroNavigatorProvider = billPayIntroNavigatorProvider;
  }

  @Override
  public UniversalOnboardingKycPendingContentPresenter get() {
    // Both providers are asked again on every call, so whether presenters share a view or
    // navigator depends only on how those providers are scoped.
    return newInstance(viewProvider.get(), billPayIntroNavigatorProvider.get());
  }

  public static UniversalOnboardingKycPendingContentPresenter_Factory create(
      Provider<UniversalOnboardingKycPendingContentContract.View> viewProvider,
      Provider<BillPayIntroNavigator> billPayIntroNavigatorProvider) {
    return new UniversalOnboardingKycPendingContentPresenter_Factory(viewProvider, billPayIntroNavigatorProvider);
  }

  /**
   * Builds the presenter without touching any provider, for callers that already hold both
   * dependencies.
   */
  public static UniversalOnboardingKycPendingContentPresenter newInstance(
      UniversalOnboardingKycPendingContentContract.View view,
      BillPayIntroNavigator billPayIntroNavigator) {
    return new UniversalOnboardingKycPendingContentPresenter(view, billPayIntroNavigator);
  }
}
