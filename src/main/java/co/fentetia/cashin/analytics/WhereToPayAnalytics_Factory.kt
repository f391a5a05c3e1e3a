/*
 * Builds WhereToPayAnalytics with the three events it may report and the values each property
 * accepts. Each get() returns a new instance, and INSTANCE is a shared factory.
 */
package co.fentetia.cashin.analytics

import dagger.internal.Factory

internal class WhereToPayAnalytics_Factory : Factory<WhereToPayAnalytics> {
  override fun get(): WhereToPayAnalytics = WhereToPayAnalytics {
        addEvent("cash_in_categories_viewed") {
            addProperty("payment_destination", allowedValues = listOf("credit", "wallet"))
            addProperty("rails")
        }
        addEvent("cash_in_category_selected") {
            addProperty(
                "selected_channel_category",
                allowedValues = listOf("ewallet", "payment center", "bank transfer", "Tala", "QR code"),
            )
            addProperty("rails")
        }
        addEvent("cash_in_low_wallet_balance_exited") {
            // Allowed exit values follow LowWalletBalanceExit.entries, so adding an entry widens
            // this list without an edit here.
            addProperty("exit", allowedValues = LowWalletBalanceExit.entries.map { it.value })
            addProperty("error_state", allowedValues = listOf("low balance", "zero balance"))
        }
    }

  public companion object {
    @JvmField
    public val INSTANCE: WhereToPayAnalytics_Factory = WhereToPayAnalytics_Factory()
  }
}
