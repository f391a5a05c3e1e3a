/*
 * Holds the API base URL as an immutable value with data-class equality.
 */
package co.fentetia.loctierone.common

data class LocTierOneConfig(val apiBaseUrl: String)
