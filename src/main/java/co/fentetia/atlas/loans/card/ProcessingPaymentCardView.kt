/*
 * Loan card shown while a payment is processing: a pending image, a title and a description, with
 * neither button overridden here. Clicks on the chat span in the description go to the view model.
 * The view model is passed through a lambda, so it is looked up at click time rather than during
 * construction.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class ProcessingPaymentCardView(
    activity: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(activity, aggregatedStatusInfo) {

    override val header = CardBlock.Header(
        imageId = R.drawable.img_loan_status_payment_pending
    )

    override val statusInfo = CardBlock.StatusInfo(
        title = activity.getString(R.string.loan_card_processing_payment_title),
        description = activity.getString(R.string.loan_card_processing_payment_description),
        spanClicksHandler = ChatSpanClickHandler { viewModel }
    )

}
