/*
 * Dagger factory whose get builds a new UnavailableChannelAnalyticsImpl with its default event
 * setup on every call.
 */
package co.fentetia.cashoutoptions.cashout.analytics.amplitude

import dagger.internal.Factory

class UnavailableChannelAnalyticsImpl_Factory : Factory<UnavailableChannelAnalyticsImpl> {
  override fun `get`(): UnavailableChannelAnalyticsImpl = UnavailableChannelAnalyticsImpl()

  public companion object {
    // Exposes INSTANCE as a static field for Java callers.
    @JvmField
    public val INSTANCE: UnavailableChannelAnalyticsImpl_Factory =
        UnavailableChannelAnalyticsImpl_Factory()
  }
}
