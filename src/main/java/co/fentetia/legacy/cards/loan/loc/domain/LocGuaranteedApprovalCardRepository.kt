package co.fentetia.legacy.cards.loan.loc.domain

import co.fentetia.legacy.cards.loan.loc.domain.model.LocGuaranteedApprovalCardModel
import m.b.y

/**
 * Supplies the model for the guaranteed-approval card through cardData.
 */
interface LocGuaranteedApprovalCardRepository {
    val cardData: y<LocGuaranteedApprovalCardModel>
}
