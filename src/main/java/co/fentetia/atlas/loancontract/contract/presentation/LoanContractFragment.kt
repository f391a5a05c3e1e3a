/*
 * Base for the contract screens. It gives each fragment one lazily created progress dialog for the
 * MvpView progress calls, a back hook the activity invokes before handling back, and the state
 * listener that every subclass sets in onAttach.
 */
package co.fentetia.atlas.loancontract.contract.presentation

import androidx.fragment.app.Fragment
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog
import co.fentetia.common.presentation.mvp.MvpView

abstract class LoanContractFragment : Fragment(), MvpView {

    val dialog: TalaProgressDialog by lazy {
        TalaProgressDialog(activity)
    }

    abstract fun onBackRequested()

    override fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    override fun showProgressIndicator() {
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    protected lateinit var loanContractStateListener: LoanContractStateListener
}
