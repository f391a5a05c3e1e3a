/*
 * Builds the limit navigator from an AndroidX FragmentManager. The provider is read only when
 * get() runs, so the navigator uses the manager the provider yields at that moment rather than
 * when the factory was built.
 */
package co.fentetia.legacy.cards.loan.navigation;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LocTalaLimitNavigator_Factory implements Factory<LocTalaLimitNavigator> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public LocTalaLimitNavigator_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static LocTalaLimitNavigator_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new LocTalaLimitNavigator_Factory(fragmentManagerProvider);
  }

  public static LocTalaLimitNavigator newInstance(FragmentManager fragmentManager) {
    return new LocTalaLimitNavigator(fragmentManager);
  }

  @Override
  public LocTalaLimitNavigator get() {
    // Returns a new navigator on each call.
    return newInstance(fragmentManagerProvider.get());
  }
}
