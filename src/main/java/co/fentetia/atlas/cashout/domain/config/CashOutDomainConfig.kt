/*
 * Holds three cashout domain switches as an immutable data class, with named presets in the
 * companion. Because it is a data class, presets with the same values compare equal and have equal
 * hashes, and copy() can derive variants from them. Only clabeEnabledConfig turns CLABE
 * verification on, and only tiabDisabledConfig sets the TIAB mode to DISABLED.
 */
package co.fentetia.atlas.cashout.domain.config

import co.fentetia.cashoutoptions.cashout.experiment.CashOutTiabFeatureFlagProviderImpl.COTiabFeatureProviderMode

/**
 * Domain-specific configuration for the CashOut.
 *
 * This config is provided in the Activity scope through [CashOutDomainConfigModule].
 */
data class CashOutDomainConfig(
    val isClabeVerificationEnabled: Boolean,
    val shouldCheckSingleCashoutOutlet: Boolean,
    val tiabFeatureProviderMode: COTiabFeatureProviderMode
) {
    companion object {
        /**
         * Baseline: CLABE verification off, no single outlet check and TIAB mode ENABLED. Every
         * other preset differs from it in at most one field.
         */
        val defaultConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = false,
            shouldCheckSingleCashoutOutlet = false,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.ENABLED
        )

        /**
         * Has the same values as defaultConfig, so the two compare equal.
         */
        val noClabeConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = false,
            shouldCheckSingleCashoutOutlet = false,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.ENABLED
        )

        /**
         * Differs from defaultConfig only by turning on the single cashout outlet check.
         */
        val singleCashoutConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = false,
            shouldCheckSingleCashoutOutlet = true,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.ENABLED
        )

        /**
         * Differs from defaultConfig only in the TIAB mode.
         */
        val tiabDisabledConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = false,
            shouldCheckSingleCashoutOutlet = false,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.DISABLED
        )

        /**
         * Differs from defaultConfig only by turning on CLABE verification.
         */
        val clabeEnabledConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = true,
            shouldCheckSingleCashoutOutlet = false,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.ENABLED
        )

        /**
         * Compares equal to defaultConfig and noClabeConfig.
         */
        val plainConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = false,
            shouldCheckSingleCashoutOutlet = false,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.ENABLED
        )

        /**
         * Compares equal to singleCashoutConfig and singleCheckAltConfig.
         */
        val singleCheckConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = false,
            shouldCheckSingleCashoutOutlet = true,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.ENABLED
        )

        /**
         * Compares equal field for field to singleCheckConfig.
         */
        val singleCheckAltConfig = CashOutDomainConfig(
            isClabeVerificationEnabled = false,
            shouldCheckSingleCashoutOutlet = true,
            tiabFeatureProviderMode = COTiabFeatureProviderMode.ENABLED
        )
    }
}
