/*
 * Registers one custom Braze event with the base class and user tracker; logCardActivationStart
 * logs it by the same literal name, which must match the tag.
 */
package co.fentetia.wallet.account.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

class PendingCardBrazeAnalytics @Inject constructor(
    private val userTracker: BrazeUserTracker
) : BrazeAnalytics(userTracker, {
    tagCustomEvent("Start Card Activation")
}) {
    fun logCardActivationStart() {
        logEvent("Start Card Activation")
    }
}
