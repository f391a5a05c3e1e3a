/*
 * Declares two Braze events, "View: Cashout Options" and "View: Cashout Disabled", each with a
 * "Selected Bank" property, by handing a configuration block to BrazeAnalytics along with the
 * injected tracker. Anvil then binds the class as BanksBrazeAnalytics in the activity scope.
 */
package co.fentetia.cashout.banks

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class, boundType = BanksBrazeAnalytics::class)
class BanksBrazeAnalyticsImpl @Inject constructor(tracker: BrazeUserTracker) :
    BrazeAnalytics(tracker, block = {
        event("View: Cashout Options") {
            addProperty("Selected Bank")
        }

        event("View: Cashout Disabled") {
            addProperty("Selected Bank")
        }
    }),
    BanksBrazeAnalytics
