package co.fentetia.atlas.loancontract.kfs

import android.app.Activity
import co.fentetia.atlas.loancontract.kfs.presentation.KfsActivity
import co.fentetia.atlas.loans.core.rails.domain.model.RailsLoanModel
import javax.inject.Inject

/**
 * Opens the KFS screens of the loan contract flow (no file held it; written from
 * [co.fentetia.atlas.loancontract.flow.LoanContractFlowImpl]): the wait while the KFS is made, and
 * the KFS document to read and sign.
 */
interface KfsNavigator {
    fun openKfs(railsStatus: RailsLoanModel.RailsStatus)

    fun openKfsDocument(kfsDocumentName: String)
}

class KfsNavigatorImpl @Inject constructor(private val activity: Activity) : KfsNavigator {

    override fun openKfs(railsStatus: RailsLoanModel.RailsStatus) {
        activity.startActivity(KfsWaitingScreenActivity.createIntent(activity, railsStatus))
    }

    override fun openKfsDocument(kfsDocumentName: String) {
        activity.startActivity(KfsActivity.createIntent(activity, kfsDocumentName))
    }
}
