/*
 * Carries one value, a base URL for the diamond status API.
 */
package co.fentetia.engagement.engine.common

data class DiamondStatusConfig(
    val apiBaseUrl: String
)
