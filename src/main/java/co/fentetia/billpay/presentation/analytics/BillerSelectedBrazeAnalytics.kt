/*
 * Declares a Braze event with a single billerName property and logs it. logBillerSelected sets
 * that property first, then logs the event under the same name string.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

internal class BillerSelectedBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) :
    BrazeAnalytics(
        brazeUserTracker,
        {
            event("Biller Selected") {
                property("billerName")
            }
        }
    ) {

    // The name is stored as the event property before logEvent runs, so the logged event carries
    // this call's biller name.
    fun logBillerSelected(billerName:String){
        setEventProperty( "Biller Selected",
            "billerName", billerName)
        logEvent("Biller Selected")
    }

}
