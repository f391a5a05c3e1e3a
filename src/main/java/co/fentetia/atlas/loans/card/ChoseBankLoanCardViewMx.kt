/*
 * Builds the ready-loan card that asks the user to choose a bank before payout. It has a themed
 * ready icon, a fixed title and description from resources, and a button that is always enabled.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import androidx.fragment.app.m0
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.CardBlock.Header
import co.fentetia.atlas.loans.card.CardBlock.StatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import mx.com.tala.R

@SuppressLint("ViewConstructor")
class ChoseBankLoanCardViewMx(
    context: m0,
    info: AggregatedLoanStatusInfo.LoanWithPopularBanksInfo
) : LoanCardView(context, info) {

    /**
     * The header uses a theme attribute rather than a drawable, so imageId keeps its default value
     * of -1.
     */
    override val header: CardBlock.Header = Header(imageAttributeId = R.attr.Common_LoanIconReady)

    override val statusInfo: CardBlock.StatusInfo = context.run {
        StatusInfo(
            getString(R.string.choose_bank_loan_card_title),
            getString(R.string.choose_bank_loan_card_description)
        )
    }

    /**
     * On click, the delegate goes on with the payout, where the bank is chosen.
     */
    override val primaryButton: CardBlock.Button = context.let {
        // This is a plain CardBlock.Button. Its click lambda reads viewModel at click time and
        // calls onContinueFromLoanDisbursingClicked on the delegate.
        CardBlock.Button(
            it.getString(R.string.choose_bank_loan_card_button),
            enabled = true,
            clickListener = {
                viewModel.delegate.onContinueFromLoanDisbursingClicked()
            }
        )
    }
}
