/*
 * A BaseBillPayErrorDialog whose message is the too-many-attempts text.
 */
package co.fentetia.billpay.presentation.views

import co.fentetia.billpay.BillPayResources

class SubmitBillDetailsTooManyAttemptsErrorDialog : BaseBillPayErrorDialog() {

    override val messageResId: Int
        get() = BillPayResources.tooManyAttemptsMessage
}
