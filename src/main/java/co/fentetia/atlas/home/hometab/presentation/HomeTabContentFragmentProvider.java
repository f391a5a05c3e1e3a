/*
 * Supplies home tab content fragments: each get call asks the stored factory for a new instance,
 * so nothing is cached between calls.
 */
package co.fentetia.atlas.home.hometab.presentation;

import javax.inject.Provider;

public final class HomeTabContentFragmentProvider implements Provider {
  public final HomeTabContentFragment.HomeTabContentFragmentFactory factory;

  public final HomeTabFragment fragment;

  public HomeTabContentFragmentProvider(HomeTabContentFragment.HomeTabContentFragmentFactory homeTabContentFragmentFactory,
      HomeTabFragment homeTabFragment) {
    this.factory = homeTabContentFragmentFactory;
    this.fragment = homeTabFragment;
  }

  @Override
  public final Object get() {
     // The same home tab fragment fills both parameters of create; what each parameter is used for
     // is decided by the factory.
     return factory.create(fragment, fragment);
  }
}
