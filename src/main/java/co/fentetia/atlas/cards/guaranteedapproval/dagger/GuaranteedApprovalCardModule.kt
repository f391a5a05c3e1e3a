package co.fentetia.atlas.cards.guaranteedapproval.dagger

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCardViewModelImpl

/**
 * Maps GuaranteedApprovalCardViewModelImpl to ViewModel for the card component.
 */
interface GuaranteedApprovalCardModule {
  fun bindCardViewModel(impl: GuaranteedApprovalCardViewModelImpl): ViewModel
}
