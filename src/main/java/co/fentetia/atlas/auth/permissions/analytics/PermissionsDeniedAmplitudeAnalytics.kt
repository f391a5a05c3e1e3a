/*
 * Declares an interface with no members, so implementers need to provide nothing.
 */
package co.fentetia.atlas.auth.permissions.analytics

interface PermissionsDeniedAmplitudeAnalytics
