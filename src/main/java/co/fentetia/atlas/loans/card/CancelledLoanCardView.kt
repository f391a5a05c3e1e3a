/*
 * Builds the card for a cancelled loan: a fixed apply image in the header, a status block with a
 * fixed title and the caller's description, and an apply button.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.Header
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class CancelledLoanCardView(
    context: m0,
    description: String,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header: CardBlock.Header = Header(imageId = R.drawable.img_loan_status_apply)

    /**
     * The title comes from resources, but the description is passed through unchanged, so each
     * caller chooses the text shown under the title.
     */
    override val statusInfo: CardBlock.StatusInfo = context.getString(R.string.loan_card_loan_cancelled_status_title)
        .let { title ->

            return@let StatusInfo(title, description)
        }

    /**
     * The lambda reads viewModel only when ApplyButton invokes it, not while this property is
     * being initialized.
     */
    override val primaryButton: ApplyButton = ApplyButton(context, { viewModel })
}
