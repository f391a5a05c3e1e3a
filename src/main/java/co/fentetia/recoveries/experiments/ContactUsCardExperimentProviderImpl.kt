package co.fentetia.recoveries.experiments

import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.ContactUsCardFlag

/**
 * Reads the CONTACT_US_CARD flag's treatment: "off" hides the card; with no treatment it shows.
 */
class ContactUsCardExperimentProviderImpl : ContactUsCardExperimentProvider {
    override fun hideContactUsCard(): Boolean =
        Ecp.getFlag(ContactUsCardFlag::class.java, null, ContactUsCardFlag("on")).value == "off"
}
