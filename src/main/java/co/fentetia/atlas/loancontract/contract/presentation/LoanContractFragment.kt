package co.fentetia.atlas.loancontract.contract.presentation

import androidx.fragment.app.Fragment
import co.fentetia.atlas.android.core.dialogs.TalaProgressDialog

abstract class LoanContractFragment : Fragment() {

    /**
     * Built on first use from the activity at that moment, then reused for the fragment's
     * lifetime.
     */
    val dialog: TalaProgressDialog by lazy {
        TalaProgressDialog(activity)
    }

    abstract fun onBackRequested()

    fun dismissProgressIndicator() {
        dialog.dismiss()
    }

    fun showProgressIndicator() {
        // Repeated calls do not show the dialog a second time.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    protected lateinit var loanContractStateListener: LoanContractStateListener
}
