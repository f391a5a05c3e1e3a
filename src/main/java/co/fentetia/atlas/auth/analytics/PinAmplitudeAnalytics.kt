/*
 * Holds the string values sent when a chosen PIN fails validation: the event name, the flow it
 * happened in, and the reason.
 */
package co.fentetia.atlas.auth.analytics

interface PinAmplitudeAnalytics {
  enum class Events(val value: String) {
    PIN_SELECTED_VALIDATION_FAILED("pin_selected_validation_failed")
  }

  enum class PinSelectionFlow(val value: String) {
    SIGN_UP("sign_up"),
    PIN_RESET("pin_reset")
  }

  enum class PinSelectionFailureReason(val value: String) {
    ASCENDING("ascending"),
    DESCENDING("descending"),
    REPEAT("repeat"),
    MISMATCH("mismatch")
  }

  /**
   * True maps to "pin_reset" and false to "sign_up".
   */
  fun Boolean.selectionFlowValue(): String =
    if (this) PinSelectionFlow.PIN_RESET.value else PinSelectionFlow.SIGN_UP.value
}
