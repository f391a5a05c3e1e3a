package co.fentetia.ussd.adoption.domain

/** Whether the home offers the USSD adoption banner, as the USSD card presenter asks it. */
interface UssdAdoption {
    fun isAdoptionEnabled(): Boolean
}
