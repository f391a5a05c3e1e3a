/*
 * Registers one custom Braze event with the base class and user tracker; logApplicationStart logs
 * it by the same literal name, which must match the tag.
 */
package co.fentetia.wallet.account.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class EligibleCardBrazeAnalytics @Inject constructor(
    private val userTracker: BrazeUserTracker
) : BrazeAnalytics(userTracker, {
    tagCustomEvent("Account Application Start")
}) {
    fun logApplicationStart() {
        logEvent("Account Application Start")
    }
}
