/*
 * Callback for a tap on closure details of a not-approved loan; closureData may be null.
 */
package co.fentetia.atlas.loans.card.listeners

import co.fentetia.atlas.loans.core.loans.domain.model.ClosureData

interface OnMoreInformationNotApprovedClickListener {
    fun onClosureClicked(loanId: Int, closureData: ClosureData?)
}
