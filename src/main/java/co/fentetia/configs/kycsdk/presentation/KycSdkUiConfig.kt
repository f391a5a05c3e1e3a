/*
 * Pairs an overview layout with a verifying screen config to form the UI half of a market's KYC
 * setup, with seven prebuilt pairs in the companion. Both halves are read by name from
 * KycSdkOverviewUiConfigValues and KycVerifyingScreenUiConfigValues. Several pairs reach the same
 * overview instance through different alias names.
 */
package co.fentetia.configs.kycsdk.presentation

import co.fentetia.configs.kycsdk.domain.KycVerifyingScreenUiConfigValues
import co.fentetia.thirdpartykyc.config.presentation.KycSdkOverviewUiConfig
import co.fentetia.thirdpartykyc.config.presentation.KycVerifyingScreenUiConfig

/**
 * As a data class, two configs are equal when both referenced configs are equal, and copy can swap
 * one half while keeping the other.
 */
data class KycSdkUiConfig(
    val kycSdkOverviewUiConfig: KycSdkOverviewUiConfig,
    val verifyingScreenUiConfig: KycVerifyingScreenUiConfig,
) {
    companion object {
        /**
         * defaultUiConfig, mexicoAltUiConfig, usdUiConfig and usdSmallUiConfig all resolve to
         * defaultOverviewUiConfig, so they differ only in their verifying screen. This one uses
         * dominicanVerifyingScreen.
         */
        val defaultUiConfig = KycSdkUiConfig(
            kycSdkOverviewUiConfig = KycSdkOverviewUiConfigValues.sharedOverviewUiConfig,
            verifyingScreenUiConfig = KycVerifyingScreenUiConfigValues.dominicanVerifyingScreen
        )

        val mexicoAltUiConfig = KycSdkUiConfig(
            kycSdkOverviewUiConfig = KycSdkOverviewUiConfigValues.aliasOverviewUiConfig,
            verifyingScreenUiConfig = KycVerifyingScreenUiConfigValues.guatemalaVerifyingScreen
        )

        val indiaUiConfig = KycSdkUiConfig(
            kycSdkOverviewUiConfig = KycSdkOverviewUiConfigValues.indiaOverviewUiConfig,
            verifyingScreenUiConfig = KycVerifyingScreenUiConfigValues.indiaVerifyingScreen
        )

        /**
         * kenyaUiConfig is the only pair using the two-step skip layout with skip and learn-more
         * actions.
         */
        val kenyaUiConfig = KycSdkUiConfig(
            kycSdkOverviewUiConfig = KycSdkOverviewUiConfigValues.skipOverviewUiConfig,
            verifyingScreenUiConfig = KycVerifyingScreenUiConfigValues.kenyaVerifyingScreen
        )

        val usdUiConfig = KycSdkUiConfig(
            kycSdkOverviewUiConfig = KycSdkOverviewUiConfigValues.guatemalaOverviewUiConfig,
            verifyingScreenUiConfig = KycVerifyingScreenUiConfigValues.usdVerifyingScreen
        )

        val usdSmallUiConfig = KycSdkUiConfig(
            kycSdkOverviewUiConfig = KycSdkOverviewUiConfigValues.secondaryOverviewUiConfig,
            verifyingScreenUiConfig = KycVerifyingScreenUiConfigValues.usdSmallVerifyingScreen
        )

        val philippinesUiConfig = KycSdkUiConfig(
            kycSdkOverviewUiConfig = KycSdkOverviewUiConfigValues.philippinesOverviewUiConfig,
            verifyingScreenUiConfig = KycVerifyingScreenUiConfigValues.philippinesVerifyingScreen
        )
    }
}
