/*
 * Bundles an AccountDataConfig with two feature flags, and offers preset combinations in the
 * companion object, each built on the matching AccountDataConfig preset. Nested presets with equal
 * values compare equal, so defaultLpsConfig and the second to sixth presets are all equal to each
 * other. Only notMappedLpsConfig and fixedRateLpsConfig differ from them.
 */
package co.fentetia.atlas.lps.core.data.config

// LpsCoreDataConfig to configure the LPS core data behaviour
data class LpsCoreDataConfig(
    // Configure accounts related behaviour
    val accountDataConfig: AccountDataConfig,

    // Flag to toggle mapping of processing fee
    val shouldMapProcessingFee: Boolean,

    // Flag to activate the usage of the one_draw_fixed interest rate
    val requiredOneDrawFixedInterestRate: Boolean,
) {
    /**
     * These presets read AccountDataConfig's companion, so its values are initialised before any
     * of these are built.
     */
    companion object {
        val defaultLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.defaultRejectedConfig,
            shouldMapProcessingFee = true,
            requiredOneDrawFixedInterestRate = false,
        )

        val secondLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.secondRejectedConfig,
            shouldMapProcessingFee = true,
            requiredOneDrawFixedInterestRate = false,
        )

        val thirdLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.thirdRejectedConfig,
            shouldMapProcessingFee = true,
            requiredOneDrawFixedInterestRate = false,
        )

        /**
         * The only preset that turns off processing-fee mapping, combined with NOT_REQUIRED
         * disbursement handling and EXPIRED status.
         */
        val notMappedLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.notRequiredExpiredConfig,
            shouldMapProcessingFee = false,
            requiredOneDrawFixedInterestRate = false,
        )

        /**
         * The only preset with requiredOneDrawFixedInterestRate set, and the only one whose
         * account config shows the extra bottom card.
         */
        val fixedRateLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.extraBottomCardConfig,
            shouldMapProcessingFee = true,
            requiredOneDrawFixedInterestRate = true,
        )

        val fourthLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.fourthRejectedConfig,
            shouldMapProcessingFee = true,
            requiredOneDrawFixedInterestRate = false,
        )

        val fifthLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.fifthRejectedConfig,
            shouldMapProcessingFee = true,
            requiredOneDrawFixedInterestRate = false,
        )

        val sixthLpsConfig = LpsCoreDataConfig(
            accountDataConfig = AccountDataConfig.sixthRejectedConfig,
            shouldMapProcessingFee = true,
            requiredOneDrawFixedInterestRate = false,
        )
    }
}
