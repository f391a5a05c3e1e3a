/*
 * Marker type that the learn tab's analytics implementation is bound to.
 */
package co.fentetia.atlas.home.learntab.presentation.analytics

interface LearnTabAnalytics
