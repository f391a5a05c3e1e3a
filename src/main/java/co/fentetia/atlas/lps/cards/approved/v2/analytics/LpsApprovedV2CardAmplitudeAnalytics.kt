/*
 * Empty interface that the analytics implementation is bound to for injection.
 */
package co.fentetia.atlas.lps.cards.approved.v2.analytics

interface LpsApprovedV2CardAmplitudeAnalytics
