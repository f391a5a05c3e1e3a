/*
 * Supplies the repayment card model wrapped in y, plus a Boolean check for whether the Cyc dialog
 * should show.
 */
package co.fentetia.legacy.cards.loan.loc.domain

import co.fentetia.legacy.cards.loan.loc.domain.model.LocRepaymentCardModel
import m.b.y

interface LocRepaymentCardRepository {
    fun getCardData(): y<LocRepaymentCardModel>
    fun shouldShowCycDialog(): Boolean
}
