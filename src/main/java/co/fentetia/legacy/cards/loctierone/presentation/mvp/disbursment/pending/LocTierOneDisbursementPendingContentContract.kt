/*
 * Declares the contract pairing the pending-disbursement card view with a presenter that logs its
 * display and opens details.
 */
package co.fentetia.legacy.cards.loctierone.presentation.mvp.disbursment.pending

import android.app.Activity
import co.fentetia.common.presentation.mvp.MvpView

interface LocTierOneDisbursementPendingContentContract {

  interface View : MvpView {

  }

  interface Presenter {

    var view: MvpView

    fun onStart()

    fun onViewDetailsClicked(activity: Activity)

  }

}
