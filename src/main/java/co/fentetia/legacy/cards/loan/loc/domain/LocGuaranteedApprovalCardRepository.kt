package co.fentetia.legacy.cards.loan.loc.domain

import co.fentetia.legacy.cards.loan.loc.domain.model.LocGuaranteedApprovalCardModel
import m.b.y

/**
 * Supplies the model for the guaranteed-approval card through getCardData.
 */
interface LocGuaranteedApprovalCardRepository {
    fun getCardData(): y<LocGuaranteedApprovalCardModel>
}
