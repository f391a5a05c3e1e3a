package co.fentetia.rateapp

import co.fentetia.rateapp.analytics.RateAppAnalyticsImpl

/**
 * Takes the concrete analytics class, not the RateAppAnalytics interface.
 */
class RateAppDialogCreator(
    val analytics: RateAppAnalyticsImpl,
)
