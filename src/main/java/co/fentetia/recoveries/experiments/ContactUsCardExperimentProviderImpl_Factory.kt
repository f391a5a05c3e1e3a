package co.fentetia.recoveries.experiments

import ns.d_2

/**
 * Builds a new [ContactUsCardExperimentProviderImpl] on each get.
 */
class ContactUsCardExperimentProviderImpl_Factory : d_2<ContactUsCardExperimentProviderImpl> {
    override fun get(): ContactUsCardExperimentProviderImpl = ContactUsCardExperimentProviderImpl()
}
