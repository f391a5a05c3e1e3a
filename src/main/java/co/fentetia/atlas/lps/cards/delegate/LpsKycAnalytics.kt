/*
 * Marker type with no members; the activity-scoped KYC analytics class is bound to it.
 */
package co.fentetia.atlas.lps.cards.delegate

interface LpsKycAnalytics
