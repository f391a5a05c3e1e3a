/*
 * Builds the Amplitude analytics for the 'Change Phone Number' flow. It passes a builder block
 * that registers each event name and, for some events, a property name with its listed values.
 */
package co.fentetia.atlas.auth.accountrecovery.analytics

import ns.d_2

/**
 * All events related to 'Change Phone Number' flow that are tracked by [Amplitude Analytics][AmplitudeAnalytics].
 *
 * @see co.fentetia.analytics.amplitude.AmplitudeAnalytics
 */

/**
 * @suppress
 */
object PhoneNumberUpdateAmplitudeAnalyticsImpl_Factory: d_2<PhoneNumberUpdateAmplitudeAnalyticsImpl> {
  /**
   * Each call builds a new instance; the object holds no fields, so calls share nothing.
   */
  public override fun `get`(): PhoneNumberUpdateAmplitudeAnalyticsImpl {
    return PhoneNumberUpdateAmplitudeAnalyticsImpl {
      // The flow property separates the logged-in path from the account-recovery path.
      addEvent("phone_update_limit_reached") {
        addProperty("flow", values = listOf("Logged in flow", "Account recovery flow"))
      }
      addEvent("phone_update_new_number_screen_viewed")
      addEvent("phone_update_limit_reached_popup_dismissed")
      addEvent("phone_number_mismatch_error") {
        // Here Screen names which of the two phone number screens showed the mismatch.
        addProperty("Screen", values = listOf("Old phone number screen", "New phone number screen"))
      }
      // The empty block adds no properties to this event.
      addEvent("phone_number_updated_successfully_screen_viewed") {
      }
      addEvent("phone_number_update_failed_screen_viewed") {
        addProperty("failure_screen", values = listOf("Number already registered"))
      }
      // This event declares its own Screen property with a different value list from the mismatch
      // event.
      addEvent("tala_support_contact_clicked") {
        addProperty(
            "Screen",
            values = listOf(
              "Phone number update limit reached",
              "Phone number update failure"
            )
          )
      }
      addEvent("phone_number_update_failed_screen_dismissed")
      addEvent("pin_update_banner_clicked")
      // The identity-verification events from here on carry no properties.
      addEvent("phone_update_IDV_screen_viewed")
      addEvent("national_id_screen_viewed")
      addEvent("national_id_submitted")
      addEvent("dob_screen_viewed")
      addEvent("dob_submitted")
      addEvent("security_questions_screen_viewed")
      addEvent("idv_successful_screen_viewed")
      addEvent("idv_failed_once_screen_viewed")
      addEvent("idv_failed_try_again_clicked")
      addEvent("account_blocked_screen_viewed")
      addEvent("phone_number_not_registered_screen_viewed")
      addEvent("phone_number_not_supported_for_recovery_error_text_viewed")
      addEvent("phone_update_auth_pin_screen_viewed")
      addEvent("phone_update_auth_pin_verification_passed")
      // The PIN and OTP failure events use the same property name with parallel reasons: invalid
      // entry, limit reached or request failed.
      addEvent("phone_update_auth_pin_verification_failed") {
        addProperty("failure_reason", values = listOf("Invalid PIN", "PIN limit reached", "Request failed"))
      }
      addEvent("phone_update_otp_screen_viewed")
      addEvent("phone_update_otp_verification_passed")
      addEvent("phone_update_otp_verification_failed") {
        addProperty("failure_reason", values = listOf("Invalid OTP", "OTP limit reached", "Request failed"))
      }
    }
  }
}
