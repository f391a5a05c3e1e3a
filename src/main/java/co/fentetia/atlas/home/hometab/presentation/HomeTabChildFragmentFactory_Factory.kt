/*
 * Holds the content-fragment provider; the static create just passes that provider to the
 * constructor.
 */
package co.fentetia.atlas.home.hometab.presentation

import javax.inject.Provider

internal class HomeTabChildFragmentFactory_Factory(
  private val provider: Provider<HomeTabContentFragment>,
) {
  public companion object {
    @JvmStatic
    public fun create(provider: Provider<HomeTabContentFragment>): HomeTabChildFragmentFactory_Factory =
        HomeTabChildFragmentFactory_Factory(provider)
  }
}
