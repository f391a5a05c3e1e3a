/*
 * Analytics setup that tracks one home card loan details event.
 */
package co.fentetia.atlas.lps.presentation.linedetails

import javax.inject.Inject
import co.fentetia.analytics.Analytics

class LpsLineDetailsAnalytics @Inject constructor() : Analytics({
    track("Home Card: Loan Details")
})
