/*
 * Carries one value, the base URL for the engagement engine API.
 */
package co.fentetia.engagement.engine.common

data class EngagementEngineConfig(
    val apiBaseUrl: String
)
