/*
 * Singleton ReceiveNavigation for AppScope that forwards observe to the injected NavigationBus.
 */
package co.fentetia.navigation

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@ContributesBinding(AppScope::class)
@Singleton
internal class RealReceiveNavigation @Inject constructor(
  private val navigationBus: NavigationBus,
) : ReceiveNavigation {
  override fun observe(navigation: Navigation): Flow<Navigation> {
    // With RealNavigationBus, collectors of one Navigation share a channel, so each event reaches
    // just one.
    return navigationBus.observe(navigation)
  }
}
