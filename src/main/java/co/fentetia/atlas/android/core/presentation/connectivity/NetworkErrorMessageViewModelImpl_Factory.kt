/*
 * Builds a new NetworkErrorMessageViewModelImpl on each get call. The analytics comes from the
 * provider and is passed on typed as NetworkErrorAnalytics, which the view model later casts back
 * to the Impl.
 */
package co.fentetia.atlas.android.core.presentation.connectivity

import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalytics
import co.fentetia.common.errorhandling.presentation.view.analytics.NetworkErrorAnalyticsImpl_Factory
import ns.d_2

internal class NetworkErrorMessageViewModelImpl_Factory(
  private val analyticsProvider: NetworkErrorAnalyticsImpl_Factory,
) : d_2<NetworkErrorMessageViewModelImpl> {
  override fun `get`(): NetworkErrorMessageViewModelImpl =
      NetworkErrorMessageViewModelImpl(analyticsProvider.get() as NetworkErrorAnalytics)

  public companion object
}
