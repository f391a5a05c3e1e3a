/*
 * Creates a PlayIntegrityAnalyticsImpl on each get, passing each one its own newly built
 * SystemClockWrapperImpl.
 */
package co.fentetia.atlas.playintegrity.data.analytics

import co.fentetia.common.utilities.time.SystemClockWrapperImpl
import ns.Factory

public class PlayIntegrityAnalyticsImpl_Factory() : Factory<PlayIntegrityAnalyticsImpl> {
  public override fun `get`(): PlayIntegrityAnalyticsImpl = PlayIntegrityAnalyticsImpl(SystemClockWrapperImpl())

  public companion object {
    @JvmStatic
    public fun create(): PlayIntegrityAnalyticsImpl_Factory = PlayIntegrityAnalyticsImpl_Factory()
  }
}
