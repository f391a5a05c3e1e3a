package co.fentetia.playintegrity.data

import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.common.utilities.time.SystemClockWrapperImpl

import dagger.internal.Factory

class PlayIntegrityAnalyticsImpl_Factory : Factory<PlayIntegrityAnalyticsImpl> {
  /**
   * Every get() creates a new SystemClockWrapperImpl, so each analytics instance has its own clock
   * wrapper.
   */
  override fun get(): PlayIntegrityAnalyticsImpl = newInstance(SystemClockWrapperImpl())

  companion object {
    @JvmStatic
    fun create(): PlayIntegrityAnalyticsImpl_Factory = PlayIntegrityAnalyticsImpl_Factory()

    @JvmStatic
    fun newInstance(clock: SystemClockWrapper): PlayIntegrityAnalyticsImpl =
        PlayIntegrityAnalyticsImpl(clock)
  }
}
