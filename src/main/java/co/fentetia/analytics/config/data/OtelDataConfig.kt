/*
 * Environment labels that otel data is enabled for; empty enables none.
 */
package co.fentetia.analytics.config.data

data class OtelDataConfig(
    val enabledEnvironments: Set<String>
)
