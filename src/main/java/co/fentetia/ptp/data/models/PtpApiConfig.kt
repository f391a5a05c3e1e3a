/*
 * Holds the single apiBaseUrl string as an immutable value.
 */
package co.fentetia.ptp.data.models

data class PtpApiConfig(val apiBaseUrl: String)
