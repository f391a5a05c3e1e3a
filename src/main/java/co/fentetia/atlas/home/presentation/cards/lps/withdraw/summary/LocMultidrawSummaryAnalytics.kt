/*
 * Configures an injectable Amplitude analytics object whose builder block declares the single
 * review-loan event.
 */
package co.fentetia.atlas.home.presentation.cards.lps.withdraw.summary

import co.fentetia.analytics.amplitude.AmplitudeAnalytics

import javax.inject.Inject

class LocMultidrawSummaryAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Loan Offer: Review Loan")
})
