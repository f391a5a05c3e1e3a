package co.fentetia.atlas.android.core.simtools

/**
 * Declares no members. carrierNames and phoneNumber exist only on the implementation.
 */
interface TelephonyTools
