package co.fentetia.navigation

import kotlinx.coroutines.flow.Flow

/**
 * With RealNavigationBus, each returned Flow only carries the Navigation it was asked for.
 */
public interface ReceiveNavigation {
  /** Get a [Flow] of [Navigation] events for the given [Navigation]. */
  public fun observe(navigation: Navigation): Flow<Navigation>

  /** The form that the presenters and view models call: `receiveNavigation(navigation)`. */
  public operator fun invoke(navigation: Navigation): Flow<Navigation> = observe(navigation)
}

/** [ReceiveNavigation] under the name that the legacy cards and home lists take. */
public typealias NavigationReceiver = ReceiveNavigation
