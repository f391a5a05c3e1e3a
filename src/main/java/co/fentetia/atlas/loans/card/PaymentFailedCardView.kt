/*
 * Loan card for a failed payment. It supplies the base card's header image, status title and
 * description, a retry button that acts as make-payment, and an enabled contact-us button. All
 * strings are read from the activity at construction. Both buttons get viewModel through a lambda,
 * so the view model is read only when a listener is needed, not while these fields are
 * initialized.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class PaymentFailedCardView(
    activity: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(activity, aggregatedStatusInfo) {

    override val header = CardBlock.Header(
        imageId = R.drawable.img_loan_status_payment_failed_mx
    )

    override val statusInfo = CardBlock.StatusInfo(
        title = activity.getString(R.string.loan_payment_failed_message),
        description = activity.getString(R.string.loan_card_loan_payment_failed_status_description)
    )

    override val primaryButton = MakePaymentButton(
        text = activity.getString(R.string.loan_payment_failed_retry),
        listenerProvider = { viewModel }
    )

    override val secondaryButton = ContactUsButton(
        text = activity.getString(R.string.contact_us),
        enabled = true,
        listenerProvider = { viewModel }
    )
}
