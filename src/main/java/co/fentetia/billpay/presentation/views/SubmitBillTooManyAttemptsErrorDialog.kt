/*
 * Error dialog for too many bill submission attempts: it reuses the base error dialog and supplies
 * only its message, and show() adds it under the class's simple name as tag.
 */
package co.fentetia.billpay.presentation.views

import androidx.fragment.app.FragmentManager
import co.fentetia.billpay.BillPayResources

class SubmitBillTooManyAttemptsErrorDialog : BaseBillPayErrorDialog() {

    override val messageResId: Int
        get() = BillPayResources.string.bill_pay_submit_bill_too_many_attempts_error_message

    companion object {
        private val tag = SubmitBillTooManyAttemptsErrorDialog::class.java.simpleName

        fun show(manager: FragmentManager) {
            SubmitBillTooManyAttemptsErrorDialog().show(manager, tag)
        }
    }
}
