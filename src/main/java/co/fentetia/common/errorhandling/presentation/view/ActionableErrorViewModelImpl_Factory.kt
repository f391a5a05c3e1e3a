/*
 * Builds an ActionableErrorViewModelImpl on request. Each get call asks both analytics providers
 * for an object and returns a new view model built from them.
 */
package co.fentetia.common.errorhandling.presentation.view

import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl_Factory
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl_Factory
import injection.Factory

class ActionableErrorViewModelImpl_Factory(

  val analyticsProvider: ActionableErrorAnalyticsImpl_Factory,

  val networkAnalyticsProvider: NetworkErrorAnalyticsImpl_Factory,
) : Factory<ActionableErrorViewModelImpl> {
  /**
   * Returns a new instance of ActionableErrorViewModelImpl.
   */
  override fun get(): ActionableErrorViewModelImpl =
    ActionableErrorViewModelImpl(
      analyticsProvider.get(), networkAnalyticsProvider.get()
    )
  companion object {
  }
}
