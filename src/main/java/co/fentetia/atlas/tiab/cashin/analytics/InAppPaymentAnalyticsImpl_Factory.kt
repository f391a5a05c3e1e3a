/*
 * Creates InAppPaymentAnalyticsImpl with the IN_APP_PAYMENT screen id and a lambda that declares,
 * for a given screen, each event name and its allowed property keys. These declarations mirror the
 * names and keys that the implementation sends.
 */
package co.fentetia.atlas.tiab.cashin.analytics

import co.fentetia.analytics.amplitude.definitions.amplitudeEventDefinitions
import co.fentetia.analytics.amplitude.models.AmplitudeScreenId
import co.fentetia.cashin.analytics.ExitType
import inject.Factory

public class InAppPaymentAnalyticsImpl_Factory : Factory<InAppPaymentAnalyticsImpl> {
  /**
   * Each call builds a new instance, and the definitions lambda runs only when the base class
   * invokes it with a screen id.
   */
  override fun `get`(): InAppPaymentAnalyticsImpl = InAppPaymentAnalyticsImpl(
      AmplitudeScreenId.IN_APP_PAYMENT,
      { screenId ->
          amplitudeEventDefinitions(screenId) {
              // The property names in each block must equal the keys the matching impl method
              // puts.
              event("cash_in_payment_url_requested") {
                  addProperty("selected_channel")
                  addProperty("channel_category")
                  addProperty("rails")
              }

              event("cash_in_payment_instructions_viewed") {
                  addProperty("selected_channel")
                  addProperty("channel_category")
                  addProperty("rails")
                  addProperty("reference_number_type")
                  addProperty("channel_selected_from")
              }

              event("cash_in_payment_url_failed") {
                  addProperty("selected_channel")
                  addProperty("channel_category")
                  addProperty("rails")
              }

              event("cash_in_payment_instructions_dismissed") {
                  addProperty("selected_channel")
                  // Restricts exit_type to the two listed ExitType values.
                  addProperty(
                      name = "exit_type",
                      values = listOf(
                          ExitType.VALUE_EXIT_TYPE_BACK.value,
                          ExitType.VALUE_EXIT_TYPE_CLOSE.value,
                      ),
                  )
              }
          }
      },
  )

  public companion object {
    // JvmField exposes INSTANCE to Java as a plain static field of the class.
    @JvmField
    public val INSTANCE: InAppPaymentAnalyticsImpl_Factory = InAppPaymentAnalyticsImpl_Factory()
  }
}
