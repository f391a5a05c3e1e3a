/*
 * Joins the Amplitude analytics base with the review screen's interface, passing the event block
 * through unchanged.
 */
package co.fentetia.loan.ui.acceptance.review.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

class LoanTermsReviewAnalyticsImpl(withBlock: AnalyticsDataBuilder.() -> Unit) :
    AmplitudeAnalytics(
        withBlock
    ),
    LoanTermsReviewAnalytics
