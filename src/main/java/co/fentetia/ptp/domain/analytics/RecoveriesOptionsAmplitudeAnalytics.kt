/*
 * A marker interface with no members, bound to its Amplitude analytics implementation.
 */
package co.fentetia.ptp.domain.analytics

interface RecoveriesOptionsAmplitudeAnalytics
