/*
 * Dagger factory that builds a new RealNavigationBus on every get call.
 */
package co.fentetia.navigation

import dagger.internal.Factory

internal object RealNavigationBus_Factory : Factory<RealNavigationBus> {
  override fun get(): RealNavigationBus = RealNavigationBus()
}
