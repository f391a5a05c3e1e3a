/*
 * A Dagger factory for KycNavigatorImpl. The activity comes from a provider, while analytics comes
 * from the analytics implementation's own factory. Both get() calls run every time the navigator
 * is built.
 */
package co.fentetia.atlas.talakyc.kycnavigator

import android.app.Activity
import co.fentetia.atlas.talakyc.presentation.analytics.KycOverviewBrazeAnalyticsImpl_Factory
import dagger.internal.Factory
import javax.inject.Provider

class KycNavigatorImpl_Factory(
  private val activityProvider: Provider<Activity>,
  private val analyticsProvider: KycOverviewBrazeAnalyticsImpl_Factory
) : Factory<KycNavigatorImpl> {
  override fun `get`(): KycNavigatorImpl = KycNavigatorImpl(activityProvider.get(),
      analyticsProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      activityProvider: Provider<Activity>,
      analyticsProvider: KycOverviewBrazeAnalyticsImpl_Factory
    ): KycNavigatorImpl_Factory = KycNavigatorImpl_Factory(activityProvider, analyticsProvider)
  }
}
