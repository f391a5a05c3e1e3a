/*
 * Dagger factory that builds a UniversalOnboardingAppUpdateContentPresenter from a view provider
 * and a PlayStoreNavigator provider. The providers are kept from construction. Each get() reads
 * both again and hands the results to the static newInstance, which calls the presenter
 * constructor.
 */
package co.fentetia.legacy.cards.universalonboarding.presentation.mvp.update;

import co.fentetia.navigation.presentation.PlayStoreNavigator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UniversalOnboardingAppUpdateContentPresenter_Factory implements Factory<UniversalOnboardingAppUpdateContentPresenter> {
  private final Provider<UniversalOnboardingAppUpdateContentContract.View> viewProvider;

  private final Provider<PlayStoreNavigator> playStoreNavigatorProvider;

  public UniversalOnboardingAppUpdateContentPresenter_Factory(
      Provider<UniversalOnboardingAppUpdateContentContract.View> viewProvider,
      Provider<PlayStoreNavigator> playStoreNavigatorProvider) {
    this.viewProvider = viewProvider;
    this.playStoreNavigatorProvider = playStoreNavigatorProvider;
  }

  @Override
  public UniversalOnboardingAppUpdateContentPresenter get() {
    // A new presenter is created on every call; sharing of the view or navigator depends on the
    // providers' scoping.
    return newInstance(viewProvider.get(), playStoreNavigatorProvider.get());
  }

  public static UniversalOnboardingAppUpdateContentPresenter_Factory create(
      Provider<UniversalOnboardingAppUpdateContentContract.View> viewProvider,
      Provider<PlayStoreNavigator> playStoreNavigatorProvider) {
    return new UniversalOnboardingAppUpdateContentPresenter_Factory(viewProvider, playStoreNavigatorProvider);
  }

  /**
   * Constructs the presenter directly when both dependencies are already available.
   */
  public static UniversalOnboardingAppUpdateContentPresenter newInstance(
      UniversalOnboardingAppUpdateContentContract.View view, PlayStoreNavigator playStoreNavigator) {
    return new UniversalOnboardingAppUpdateContentPresenter(view, playStoreNavigator);
  }
}
