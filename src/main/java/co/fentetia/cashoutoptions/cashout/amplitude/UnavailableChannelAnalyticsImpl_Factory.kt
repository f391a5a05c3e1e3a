/*
 * Builds UnavailableChannelAnalyticsImpl with a builder lambda that declares one event,
 * cash_out_unavailable_channel_viewed, whose only property is selected_channel, with no values
 * list.
 */
package co.fentetia.cashoutoptions.cashout.amplitude

import dagger.internal.Factory

object UnavailableChannelAnalyticsImpl_Factory : Factory<UnavailableChannelAnalyticsImpl> {
  override fun get(): UnavailableChannelAnalyticsImpl {
    return UnavailableChannelAnalyticsImpl(
        { builder ->
          builder.event("cash_out_unavailable_channel_viewed") {
            addProperty("selected_channel")
          }
        }
    )
  }
}
