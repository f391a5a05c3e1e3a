/*
 * Dagger factory that builds a new RealNavigationCoroutineScope on each get call.
 */
package co.fentetia.navigation

import dagger.internal.Factory

internal object RealNavigationCoroutineScope_Factory : Factory<RealNavigationCoroutineScope> {
  override fun get(): RealNavigationCoroutineScope = RealNavigationCoroutineScope()
}
