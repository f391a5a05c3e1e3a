/*
 * Per-environment settings for analytics data sources, which hold one source, otel, as a set of
 * environment labels.
 */
package co.fentetia.analytics.config.data

import co.fentetia.utilities.Environment

data class AnalyticsDataConfig(
    val otelDataConfig: OtelDataConfig,
    // add new data source as required
) {

    /** The otel source's settings, under the name that the start reads them by. */
    val enabledEnvironments: OtelDataConfig
        get() = otelDataConfig

    /**
     * Every preset except STAGING_DATA has an empty set, and because data classes compare sets by
     * content, all of those are equal to each other and to NO_ENVIRONMENTS.
     */
    companion object {
        val NO_ENVIRONMENTS = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = emptySet()
            )
        )

        /**
         * A setOf() call with no elements gives an empty set, the same value as emptySet() above.
         */
        val DEV_DATA = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = setOf(
                )
            )
        )
        val QA_DATA = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = setOf(
                )
            )
        )
        val UAT_DATA = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = setOf(
                )
            )
        )
        /**
         * The one preset with a label, Environment.STG.label, so a lookup against this set matches
         * only that label.
         */
        val STAGING_DATA = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = setOf(
                    Environment.STG.label
                )
            )
        )
        val PROD_DATA = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = setOf(
                )
            )
        )
        val LOCAL_DATA = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = setOf(
                )
            )
        )
        val ALL_DATA = AnalyticsDataConfig(
            otelDataConfig = OtelDataConfig(
                enabledEnvironments = setOf(
                )
            )
        )
    }
}
