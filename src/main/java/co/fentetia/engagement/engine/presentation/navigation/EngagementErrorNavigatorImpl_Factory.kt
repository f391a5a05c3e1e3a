/*
 * Dagger factory for EngagementErrorNavigatorImpl. It holds three providers and, on each get call,
 * resolves all of them and passes the results to a new navigator in constructor order.
 */
package co.fentetia.engagement.engine.presentation.navigation

import androidx.fragment.app.o0
import androidx.lifecycle.LifecycleOwner

import co.fentetia.common.core.session.presentation.LogoutPerformer

import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.e

public class EngagementErrorNavigatorImpl_Factory(
  activityProvider: e<o0>,
  lifecycleOwnerProvider: e<LifecycleOwner>,
  private val logoutPerformerProvider: Provider<LogoutPerformer>,
) : Factory<EngagementErrorNavigatorImpl> {
  /**
   * The first two constructor parameters are kept as Provider-typed private properties, while the
   * third is declared directly as a property.
   */
  private val activityProvider: Provider<o0> = activityProvider
  private val lifecycleOwnerProvider: Provider<LifecycleOwner> = lifecycleOwnerProvider

  /**
   * Providers resolve in argument order: activityProvider, then lifecycleOwnerProvider, then
   * logoutPerformerProvider.
   */
  public override fun `get`(): EngagementErrorNavigatorImpl =
      EngagementErrorNavigatorImpl(activityProvider.`get`(), lifecycleOwnerProvider.`get`(),
          logoutPerformerProvider.`get`())

  public companion object
}
