/*
 * Presenter for the pending-disbursement card that only reports analytics and starts navigation,
 * holding no state beyond the view reference it is given.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending

import android.app.Activity
import co.fentetia.common.presentation.mvp.MvpView
import co.fentetia.atlas.cashout.loansending.LoanSendingActivity
import co.fentetia.loctierone.presentation.analytics.DisbursementPendingHomeCardAmplitudeAnalytics
import co.fentetia.model.LoanSendingModel
import javax.inject.Inject

class LocTierOneDisbursementPendingContentPresenter @Inject constructor(
  view: LocTierOneDisbursementPendingContentContract.View,
  private val analytics: DisbursementPendingHomeCardAmplitudeAnalytics
) : LocTierOneDisbursementPendingContentContract.Presenter {

  override var view: MvpView = view

  override fun onStart() {
    analytics.trackView()
  }

  override fun onViewDetailsClicked(activity: Activity) {
    analytics.trackExit()
    // The exit event is logged first, then a new default LoanSendingModel is passed, so the opened
    // screen receives none of this card's status values.
    activity.startActivity(LoanSendingActivity.newIntent(activity, LoanSendingModel()))
  }

}
