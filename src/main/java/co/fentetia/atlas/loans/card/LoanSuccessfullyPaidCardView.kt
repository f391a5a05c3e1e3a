/*
 * Defines the card shown once a loan is fully paid. It has a paid icon at the centered bottom, a
 * paid-off title with an invitation to apply again, and an apply button.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
internal class LoanSuccessfullyPaidCardView(
    context: FragmentActivity,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header: CardBlock.Header = CardBlock.Header(
        imageAttributeId = R.attr.Common_LoanIconFullyPaid,
        gravityPosition = IconPosition.CENTERED_BOTTOM
    )

    override val statusInfo: CardBlock.StatusInfo =
        CardBlock.StatusInfo(
            title = context.getString(R.string.loan_paid_off_message),
            description = context.getString(R.string.loan_paid_apply_another_message)
        )

    /**
     * The lambda gives ApplyButton the view model when asked, instead of reading it while the card
     * is being constructed.
     */
    override val primaryButton: ApplyButton = ApplyButton(context) { viewModel }
}
