/*
 * Carries an API base URL string as immutable configuration with value equality.
 */
package co.fentetia.lps.core.common

data class LpsCoreConfig(
    val apiBaseUrl: String
)
