/*
 * Declares an internal interface with no members to implement.
 */
package co.fentetia.playintegrity.domain

internal interface PlayIntegrityAnalytics {
}
