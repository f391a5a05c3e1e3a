/*
 * AppScope singleton SendNavigation forwarding send to the injected NavigationBus.
 */
package co.fentetia.navigation

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

@ContributesBinding(AppScope::class)
@Singleton
internal class RealSendNavigation @Inject constructor(
  private val navigationBus: NavigationBus,
) : SendNavigation {
  override suspend fun send(navigation: Navigation) {
    // With RealNavigationBus, suspends 800 ms, then until a collector takes the event.
    navigationBus.send(navigation)
  }
}
