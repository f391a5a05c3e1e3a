/*
 * Holds the API base URL and, as a data class, compares by value.
 */
package co.fentetia.atlas.lps.core.common

public data class LpsCoreConfig(
        val apiBaseUrl: String,
)
