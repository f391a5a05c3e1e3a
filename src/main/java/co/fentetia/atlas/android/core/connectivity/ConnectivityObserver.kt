/*
 * Declares an empty interface used as the injection type for the app-scoped connectivity observer.
 */
package co.fentetia.atlas.android.core.connectivity

interface ConnectivityObserver
