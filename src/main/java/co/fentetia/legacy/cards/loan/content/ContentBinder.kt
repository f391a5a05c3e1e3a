/*
 * Writes one ui model into a card's views; ContentBindersFactory picks the implementation for each
 * card type.
 */
package co.fentetia.legacy.cards.loan.content

import co.fentetia.legacy.cards.loan.LoanCardViewHolder
import co.fentetia.legacy.model.loancard.LoanCardUiModel

interface ContentBinder {
    fun bind(uiModel: LoanCardUiModel, viewHolder: LoanCardViewHolder)
}
