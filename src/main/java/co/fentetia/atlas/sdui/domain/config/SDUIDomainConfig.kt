/*
 * Carries the three switchable SDUI flags, while home and profile are treated as always on.
 * hashCode and toString both insert constant true values for those two fixed flags. The companion
 * holds ready-made combinations of the flags.
 */
package co.fentetia.atlas.sdui.domain.config

/**
 * Data class that holds some booleans (feature flags) that determine
 * which SDUI features will be shown
 */
data class SDUIDomainConfig(
    val canShowLearnSDUI: Boolean,
    val canShowPaymentInstructionSDUI: Boolean,
    val canShowGrowthSDUI: Boolean,
) {
    // Home and profile SDUI are always shown, so they appear as fixed true values.
    override fun hashCode(): Int {
        // Fields are hashed in the same order as toString lists them: home, learn, profile,
        // payment instruction, growth. The constant slots add the same amount to every instance,
        // so equal configs still hash equally.
        var result = true.hashCode()
        result = 31 * result + canShowLearnSDUI.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + canShowPaymentInstructionSDUI.hashCode()
        result = 31 * result + canShowGrowthSDUI.hashCode()
        return result
    }

    override fun toString(): String =
        "SDUIDomainConfig(canShowHomeSDUI=true, canShowLearnSDUI=$canShowLearnSDUI, " +
            "canShowProfileSDUI=true, canShowPaymentInstructionSDUI=$canShowPaymentInstructionSDUI, " +
            "canShowGrowthSDUI=$canShowGrowthSDUI)"

    companion object {
        /**
         * DISABLED_A through DISABLED_E hold identical values, so they are equal to each other
         * under the generated equals and share one hash.
         */
        val DISABLED_A = SDUIDomainConfig(false, false, false)
        val DISABLED_B = SDUIDomainConfig(false, false, false)
        val DISABLED_C = SDUIDomainConfig(false, false, false)
        val LEARN_ONLY = SDUIDomainConfig(true, false, false)
        val LEARN_AND_GROWTH = SDUIDomainConfig(true, false, true)
        val DISABLED_D = SDUIDomainConfig(false, false, false)
        val ALL_ENABLED = SDUIDomainConfig(
            canShowLearnSDUI = true,
            canShowPaymentInstructionSDUI = true,
            canShowGrowthSDUI = true
        )
        val DISABLED_E = SDUIDomainConfig(false, false, false)
    }
}
