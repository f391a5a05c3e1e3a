/*
 * Records one analytics event with a fixed name each time onStart is called, for the pending loan
 * card; it pushes nothing to the view.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.pending

import co.fentetia.loctierone.presentation.analytics.PendingHomeCardAmplitudeAnalytics
import javax.inject.Inject

class LocTierOnePendingContentPresenter @Inject constructor(
    override var view: LocTierOnePendingContentContract.View,
    private val analytics: PendingHomeCardAmplitudeAnalytics
) : LocTierOnePendingContentContract.Presenter {

    override fun onStart() {
        analytics.logEvent("Credit Builder: Home Screen Loan Card KYC Pending")
    }
}
