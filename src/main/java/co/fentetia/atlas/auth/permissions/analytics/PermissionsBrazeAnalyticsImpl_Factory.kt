/*
 * Creates PermissionsBrazeAnalyticsImpl from a provider of the BrazeUserTracker. On every call,
 * get passes the provider to c_2.a, whose result must be the a_2<BrazeUserTracker> that
 * newInstance takes, and newInstance hands that value to the constructor.
 */
package co.fentetia.atlas.auth.permissions.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.atlas.dagger.AppInitializerModule_ProvideBrazeUserTrackerFactory
import ms.a_2
import ns.c_2
import ns.d_2
import ns.i_2

class PermissionsBrazeAnalyticsImpl_Factory(
  private val brazeUserTrackerProvider: i_2<BrazeUserTracker>,
) : d_2<PermissionsBrazeAnalyticsImpl> {
  override fun get(): PermissionsBrazeAnalyticsImpl =
      newInstance(c_2.a(brazeUserTrackerProvider))

  public companion object {
    // create takes only the app initializer module's tracker factory and passes it where an
    // i_2<BrazeUserTracker> is expected, so that factory must be one for this call to compile.
    @JvmStatic
    public fun create(brazeUserTracker: AppInitializerModule_ProvideBrazeUserTrackerFactory):
        PermissionsBrazeAnalyticsImpl_Factory =
        PermissionsBrazeAnalyticsImpl_Factory(brazeUserTracker)

    @JvmStatic
    public fun newInstance(brazeUserTracker: a_2<BrazeUserTracker>):
        PermissionsBrazeAnalyticsImpl = PermissionsBrazeAnalyticsImpl(brazeUserTracker)
  }
}
