/*
 * Binds NavigationCoroutineScope in AppScope to a singleton that forwards its coroutine context to
 * one privately held scope.
 */
package co.fentetia.navigation

import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import j30.c0_2

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

@ContributesBinding(
  boundType = NavigationCoroutineScope::class,
  scope = AppScope::class,
)
@Singleton
internal class RealNavigationCoroutineScope @Inject constructor() : NavigationCoroutineScope {
  private val scope = c0_2.c(c0_2.e())

  /**
   * Read on every access, returning the held scope's context.
   */
  override val coroutineContext: CoroutineContext
    get() = scope.coroutineContext
}
