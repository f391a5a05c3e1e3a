/*
 * Tracks an analytics event for each error button, and then runs the callback. Each click handler
 * casts its analytics object to the concrete implementation, so passing any other implementation
 * throws ClassCastException.
 */
package co.fentetia.common.errorhandling.presentation.view

import androidx.lifecycle.LiveData
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.ActionableErrorAnalyticsImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl
import co.fentetia.common.errorhandling.presentation.view.analytics.appCloseExit
import co.fentetia.common.errorhandling.presentation.view.analytics.refresh
import co.fentetia.common.mvvm.SingleLiveEvent

class ActionableErrorViewModelImpl(
  private val analytics: ActionableErrorAnalytics,
  private val networkAnalytics: NetworkErrorAnalytics
) : ActionableErrorViewModel() {

  /**
   * liveEvents exposes this object as LiveData. This class itself never posts any event to it.
   */
  private val events = SingleLiveEvent<ActionableErrorViewModel.ActionableErrorEvent>()
  /**
   * The callback is an empty lambda, so the tracked analytics event is the only effect a click has
   * here.
   */
  private val callback: () -> Unit = {}

  override fun liveEvents(): LiveData<ActionableErrorViewModel.ActionableErrorEvent> = events

  /**
   * This sends the refresh event through the network analytics.
   */
  override fun onNetworkErrorClicked() {
    (networkAnalytics as NetworkErrorAnalyticsImpl).amplitudeAnalytics.track(refresh)
    callback()
  }

  /**
   * This sends the appCloseExit event through the general error analytics.
   */
  override fun onOopsErrorClicked() {
    (analytics as ActionableErrorAnalyticsImpl).amplitudeAnalytics.track(appCloseExit)
    callback()
  }
}
