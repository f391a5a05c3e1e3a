/*
 * Wraps a single LoansCoreDomainConfig and offers ready-made instances, one per
 * LoansCoreDomainConfig constant, as static fields for callers to pick from.
 */
package co.fentetia.atlas.loans.core.config

import co.fentetia.atlas.loans.core.referrals.domain.config.LoansCoreDomainConfig

data class LoansCoreConfig(val loansCoreDomainConfig: LoansCoreDomainConfig) {
    /**
     * Eight prebuilt variants, B through I; as a data class, two instances wrapping the same
     * domain config object compare equal and share a hash code.
     */
    companion object {
        @JvmField
        val variantB = LoansCoreConfig(LoansCoreDomainConfig.DEFAULT)
        @JvmField
        val variantC = LoansCoreConfig(LoansCoreDomainConfig.PROMOTIONS_OFF)
        @JvmField
        val variantD = LoansCoreConfig(LoansCoreDomainConfig.CDD_OFF)
        @JvmField
        val variantE = LoansCoreConfig(LoansCoreDomainConfig.ALT_OFF)
        @JvmField
        val variantF = LoansCoreConfig(LoansCoreDomainConfig.ALL_ENABLED)
        @JvmField
        val variantG = LoansCoreConfig(LoansCoreDomainConfig.SPARE_OFF_1)
        @JvmField
        val variantH = LoansCoreConfig(LoansCoreDomainConfig.SPARE_OFF_2)
        @JvmField
        val variantI = LoansCoreConfig(LoansCoreDomainConfig.SPARE_OFF_3)
    }
}
