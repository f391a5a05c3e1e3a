/*
 * Declares the states a profiled phone number update can end in.
 */
package co.fentetia.preferences

interface PhoneNumberUpdateStorage {
    enum class ProfiledUpdateState {
        PHONE_UPDATED,
        PHONE_AND_PIN_UPDATED,
        FAILED,
        NONE
    }
}
