/*
 * Contract for reading the device's SIM carrier names and its line phone number.
 */
package co.fentetia.atlas.android.core.simtools

interface TelephonyTools {
    fun getCarrierNames(): List<String>

    fun getPhoneNumber(): String
}
