/*
 * Marker type through which the main activity's analytics implementation is injected.
 */
package co.fentetia.atlas.main.presentation.analytics

interface MainActivityAnalytics
