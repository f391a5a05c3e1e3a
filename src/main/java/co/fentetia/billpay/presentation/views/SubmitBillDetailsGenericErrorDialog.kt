/*
 * A BaseBillPayErrorDialog showing the generic error message, with a helper that shows it under a
 * fixed tag.
 */
package co.fentetia.billpay.presentation.views

import androidx.fragment.app.FragmentManager
import co.fentetia.billpay.BillPayResources

class SubmitBillDetailsGenericErrorDialog : BaseBillPayErrorDialog() {

    override val messageResId: Int
        get() = BillPayResources.genericErrorMessage

    companion object {
        private val tag = SubmitBillDetailsGenericErrorDialog::class.java.simpleName

        fun show(
            manager: FragmentManager
        ) {
            // Adds the dialog through the given FragmentManager using the class-name tag.
            SubmitBillDetailsGenericErrorDialog().show(manager, tag)
        }
    }
}
