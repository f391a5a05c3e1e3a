/*
 * Binds GuaranteedApprovalCardViewModelImpl as the ViewModel inside
 * GuaranteedApprovalCardComponent's graph, so a request for ViewModel there receives the impl.
 */
package co.fentetia.atlas.cards.guaranteedapproval.dagger

import androidx.lifecycle.ViewModel
import co.fentetia.atlas.cards.guaranteedapproval.GuaranteedApprovalCardViewModelImpl
import dagger.Binds
import dagger.Module

@Module
interface GuaranteedApprovalCardModule {
  @Binds
  fun bindCardViewModel(impl: GuaranteedApprovalCardViewModelImpl): ViewModel
}
