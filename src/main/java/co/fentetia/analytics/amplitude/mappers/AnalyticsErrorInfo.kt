/*
 * Holds a throwable's simple class name, optional message and fraud flag for analytics.
 */
package co.fentetia.analytics.amplitude.mappers

data class AnalyticsErrorInfo(
    val name: String,
    val message: String?,
    val isFraudUser: Boolean,
)
