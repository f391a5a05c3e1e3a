/*
 * Declares an empty interface that serves as the injection type for airplane-mode checking.
 */
package co.fentetia.atlas.android.core.connectivity

interface AirplaneModeChecker
