/*
 * Builds the analytics with a new SystemClockWrapperImpl on each get call. create needs no
 * providers because nothing is injected.
 */
package co.fentetia.playintegrity.data.analytics

import co.fentetia.common.utilities.time.SystemClockWrapperImpl

import ts.d_2

class PlayIntegrityAnalyticsImpl_Factory : d_2<PlayIntegrityAnalyticsImpl> {
  override fun `get`(): PlayIntegrityAnalyticsImpl = PlayIntegrityAnalyticsImpl(SystemClockWrapperImpl())

  companion object {
    @JvmStatic
    fun create(): PlayIntegrityAnalyticsImpl_Factory = PlayIntegrityAnalyticsImpl_Factory()
  }
}
