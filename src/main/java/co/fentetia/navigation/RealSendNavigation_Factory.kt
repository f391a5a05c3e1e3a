/*
 * Dagger factory that builds a new RealSendNavigation on each get, taking the NavigationBus from
 * the provider.
 */
package co.fentetia.navigation

import dagger.internal.Factory
import dagger.internal.Provider

internal class RealSendNavigation_Factory(
  private val provider: Provider<NavigationBus>,
) : Factory<RealSendNavigation> {
  override fun get(): RealSendNavigation = RealSendNavigation(provider.get())

  public companion object
}
