/*
 * Supplies LatestPolicyToDomainMapper instances; each get() call builds a new field-less mapper
 * through newInstance.
 */
package co.fentetia.atlas.consent.data.network.mappers

import ns.d_2

class LatestPolicyToDomainMapper_Factory : d_2<LatestPolicyToDomainMapper> {
    override fun get(): LatestPolicyToDomainMapper {
        return newInstance()
    }

    companion object {
        @JvmStatic
        fun create(): LatestPolicyToDomainMapper_Factory = LatestPolicyToDomainMapper_Factory()

        fun newInstance(): LatestPolicyToDomainMapper = LatestPolicyToDomainMapper()
    }
}
