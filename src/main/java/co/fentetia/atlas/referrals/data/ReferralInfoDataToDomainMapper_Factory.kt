/*
 * Supplies ReferralInfoDataToDomainMapper instances: get builds a new mapper on every call, and
 * the static create returns a new factory.
 */
package co.fentetia.atlas.referrals.data

import ns.d_2

class ReferralInfoDataToDomainMapper_Factory : d_2<ReferralInfoDataToDomainMapper> {
    override fun get(): ReferralInfoDataToDomainMapper {
        return ReferralInfoDataToDomainMapper()
    }

    companion object {
        @JvmStatic
        fun create(): ReferralInfoDataToDomainMapper_Factory {
            return ReferralInfoDataToDomainMapper_Factory()
        }
    }
}
