/*
 * Dagger factory that builds a new LoanTermsSelectDateAnalyticsImpl on each get() and declares the
 * "Loan Offer: Schedule" event through the builder DSL.
 */
package co.fentetia.loan.ui.acceptance.customdate.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.addBooleanProperty
import dagger.internal.Factory

object LoanTermsSelectDateAnalyticsImpl_Factory :
    Factory<LoanTermsSelectDateAnalyticsImpl> {
    override fun get() = LoanTermsSelectDateAnalyticsImpl {
        addEvent("Loan Offer: Schedule") {
            // "Exit" accepts only the continue, edit and back exits; continueExit and editExit are
            // declared in LoanTermsSelectDateAnalyticsKt.
            addProperty("Exit", allowedValues = listOf(continueExit, editExit, AmplitudeExit.BACK))
            addProperty("Recommended Schedule", null)
            addProperty("Due date Delta", null)
            addProperty("Schedule", null)
            addBooleanProperty("Has Recommendation", null)
        }
    }
}
