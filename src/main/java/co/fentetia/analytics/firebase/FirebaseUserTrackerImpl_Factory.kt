/*
 * Creates a new FirebaseUserTrackerImpl on each get call, pulling its analytics instance from the
 * provide-analytics factory.
 */
package co.fentetia.analytics.firebase

import co.fentetia.analytics.firebase.dagger.FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory
import com.google.firebase.analytics.FirebaseAnalytics
import ns.d_2

class FirebaseUserTrackerImpl_Factory(
  private val analyticsProvider: FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory,
) : d_2<Any> {
  /**
   * Throws ClassCastException if the provider returns anything other than FirebaseAnalytics.
   */
  override fun `get`(): Any =
      FirebaseUserTrackerImpl(analyticsProvider.`get`() as FirebaseAnalytics)

  public companion object
}
