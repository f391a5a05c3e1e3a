/*
 * Dagger factory that builds a new RealReceiveNavigation on each get, taking the NavigationBus
 * from the provider.
 */
package co.fentetia.navigation

import dagger.internal.Factory
import dagger.internal.Provider

internal class RealReceiveNavigation_Factory(
  private val provider: Provider<NavigationBus>,
) : Factory<RealReceiveNavigation> {
  override fun get(): RealReceiveNavigation = RealReceiveNavigation(provider.get())

  public companion object
}
