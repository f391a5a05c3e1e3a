package co.fentetia.recoveries.experiments

/**
 * Whether the CONTACT_US_CARD experiment hides the home's contact-us card for a late product.
 */
interface ContactUsCardExperimentProvider {
    fun hideContactUsCard(): Boolean
}
