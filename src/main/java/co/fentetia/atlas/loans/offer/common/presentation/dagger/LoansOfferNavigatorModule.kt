/*
 * Builds a new LoanOfferNavigatorImpl around the activity passed at construction each time
 * bindsNavigator is called.
 */
package co.fentetia.atlas.loans.offer.common.presentation.dagger

import android.app.Activity
import co.fentetia.atlas.loans.offer.common.data.LoanOfferNavigatorImpl
import co.fentetia.atlas.loans.offer.common.domain.LoanOfferNavigator

class LoansOfferNavigatorModule(private val activity: Activity) {
    fun bindsNavigator(): LoanOfferNavigator {
        return LoanOfferNavigatorImpl(activity)
    }

}
