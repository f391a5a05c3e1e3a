/*
 * A no-argument provider that calls the progress dialog factory again on every call and returns
 * the fragment it gives.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import co.fentetia.common.core.presentation.dialogs.TalaProgressDialogFragment
import progress.newProgressDialog

private object ProgressDialog : () -> TalaProgressDialogFragment {
    override fun invoke(): TalaProgressDialogFragment {
        return TalaProgressDialogFragment.newProgressDialog()
    }
}
