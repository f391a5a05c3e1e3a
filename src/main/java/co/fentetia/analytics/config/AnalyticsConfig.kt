/*
 * Named presets, one per build environment, that pair Amplitude and Braze PII permissions with an
 * analytics data config.
 */
package co.fentetia.analytics.config

import co.fentetia.analytics.config.data.AnalyticsDataConfig

data class AnalyticsConfig(
    val canSendPiiInfoToAmplitude: Boolean,
    val canSendPiiInfoToBraze: Boolean,
    val dataConfig: AnalyticsDataConfig
) {

    /**
     * DEFAULT allows PII to both services but enables no otel environment.
     */
    companion object {
        // Default
        val DEFAULT = AnalyticsConfig(
            canSendPiiInfoToAmplitude = true,
            canSendPiiInfoToBraze = true,
            dataConfig = AnalyticsDataConfig.NO_ENVIRONMENTS
        )

        val DEV = AnalyticsConfig(
            canSendPiiInfoToAmplitude = true,
            canSendPiiInfoToBraze = true,
            dataConfig = AnalyticsDataConfig.DEV_DATA
        )
        /**
         * The only preset that forbids PII to both Amplitude and Braze; its data config is
         * QA_DATA.
         */
        val NO_PII = AnalyticsConfig(
            canSendPiiInfoToAmplitude = false,
            canSendPiiInfoToBraze = false,
            dataConfig = AnalyticsDataConfig.QA_DATA
        )

        /**
         * Data configs do not follow preset names: QA takes UAT_DATA, UAT takes LOCAL_DATA and
         * LOCAL takes ALL_DATA, so read each pairing before relying on it.
         */
        val QA = AnalyticsConfig(
            canSendPiiInfoToAmplitude = true,
            canSendPiiInfoToBraze = true,
            dataConfig = AnalyticsDataConfig.UAT_DATA
        )
        /**
         * STAGING is the only preset whose data config lists an otel environment, the STG label.
         */
        val STAGING = AnalyticsConfig(
            canSendPiiInfoToAmplitude = true,
            canSendPiiInfoToBraze = true,
            dataConfig = AnalyticsDataConfig.STAGING_DATA
        )
        val PROD = AnalyticsConfig(
            canSendPiiInfoToAmplitude = true,
            canSendPiiInfoToBraze = true,
            dataConfig = AnalyticsDataConfig.PROD_DATA
        )

        val UAT = AnalyticsConfig(
            canSendPiiInfoToAmplitude = true,
            canSendPiiInfoToBraze = true,
            dataConfig = AnalyticsDataConfig.LOCAL_DATA
        )
        val LOCAL = AnalyticsConfig(
            canSendPiiInfoToAmplitude = true,
            canSendPiiInfoToBraze = true,
            dataConfig = AnalyticsDataConfig.ALL_DATA
        )
    }
}
