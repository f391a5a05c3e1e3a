/*
 * A card for a loan whose money is still being disbursed, built only from the context and the
 * aggregated status info. It sets a fixed header image, a status title and description, and a
 * primary button that hands the click to the view model.
 */
package co.fentetia.atlas.loans.card

import android.annotation.SuppressLint
import android.content.Context
import co.fentetia.atlas.home.presentation.model.AggregatedStatusInfo
import co.fentetia.atlas.loans.card.base.LoanCardView
import designsystem.Drawables
import shared.ButtonStrings
import textformat.fromHtml

@SuppressLint("ViewConstructor")
internal class DisbursingLoanCardViewIn(
    context: Context,
    aggregatedStatusInfo: AggregatedStatusInfo
) : LoanCardView(context, aggregatedStatusInfo) {

    override val header = CardBlock.Header(Drawables.disbursingHeader)

    override val statusInfo: CardBlock.StatusInfo = CardBlock.StatusInfo(
        title = context.getString(LoanCardStrings.disbursingStatusTitle),
        description = context.getString(LoanCardStrings.disbursingStatusDescription).fromHtml()
    )

    /**
     * The lambda reads viewModel only when the button is clicked.
     */
    override val primaryButton: CardBlock.ActionButton = CardBlock.ActionButton(
        context.getString(ButtonStrings.ACTION_LABEL),
        { viewModel.onPrimaryButtonClick() }
    )

}
