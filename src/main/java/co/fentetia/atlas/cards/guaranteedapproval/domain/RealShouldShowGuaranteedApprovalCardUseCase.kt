package co.fentetia.atlas.cards.guaranteedapproval.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound as ShouldShowGuaranteedApprovalCardUseCase in activity scope.
 */
@ContributesBinding(ActivityScope::class)
class RealShouldShowGuaranteedApprovalCardUseCase: ShouldShowGuaranteedApprovalCardUseCase {
    override fun invoke(productCallsForCard: Boolean): Boolean = productCallsForCard
}
