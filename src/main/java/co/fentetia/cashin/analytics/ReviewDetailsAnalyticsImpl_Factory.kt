/*
 * Builds ReviewDetailsAnalyticsImpl with its event schema: three channel-fee events, each
 * declaring channel_category restricted to the five strings getChannelCategory can return, plus
 * selected_channel and rails. Each get() call runs the block on a new instance, while INSTANCE is
 * one shared factory.
 */
package co.fentetia.cashin.analytics

import dagger.internal.Factory

internal class ReviewDetailsAnalyticsImpl_Factory : Factory<ReviewDetailsAnalyticsImpl> {
  override fun get(): ReviewDetailsAnalyticsImpl = ReviewDetailsAnalyticsImpl {
        addEvent("cash_in_channel_fee_details_viewed") {
            addProperty(
                "channel_category",
                allowedValues = listOf("ewallet", "payment center", "Tala", "bank transfer", "QR code"),
            )
            addProperty("selected_channel")
            addProperty("channel_selected_from")
            addProperty("rails")
        }
        addEvent("cash_in_channel_fee_confirmed") {
            addProperty(
                "channel_category",
                allowedValues = listOf("ewallet", "payment center", "Tala", "bank transfer", "QR code"),
            )
            addProperty("selected_channel")
            addProperty("rails")
        }
        // Beyond the properties the confirmed event declares, the dismissed event adds
        // exit_method, just as the viewed event adds channel_selected_from.
        addEvent("cash_in_channel_fee_dismissed") {
            addProperty(
                "channel_category",
                allowedValues = listOf("ewallet", "payment center", "Tala", "bank transfer", "QR code"),
            )
            addProperty("selected_channel")
            addProperty("rails")
            addProperty("exit_method")
        }
    }

  public companion object {
    @JvmField
    public val INSTANCE: ReviewDetailsAnalyticsImpl_Factory = ReviewDetailsAnalyticsImpl_Factory()
  }
}
