/*
 * Supplies the icon, status texts and one enabled button that a LoanCardView shows while a loan is
 * in application. A click on the button is forwarded to the view model's delegate.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

/**
 * Class that provides the views for the loan card when the loan is in application
 */
@SuppressLint("ViewConstructor")
class ApplicationLoanCardView(
    activity: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(activity, aggregatedStatusInfo) {

    override val header = CardBlock.Header(imageAttributeId = R.attr.Common_LoanIconCompleteInformation)

    override val statusInfo = CardBlock.StatusInfo(
        title = activity.getString(R.string.loan_card_loan_in_application_status_title),
        description = activity.getString(R.string.loan_card_loan_in_application_status_description)
    )

    /**
     * The click lambda reads viewModel only when the button is tapped, not when this field is
     * built.
     */
    override val primaryButton = CardBlock.Button(
        text = activity.getString(R.string.loan_card_loan_in_application_primary_button),
        enabled = true,
        clickListener = { viewModel.delegate.onLoanCardButtonClicked() }
    )
}
