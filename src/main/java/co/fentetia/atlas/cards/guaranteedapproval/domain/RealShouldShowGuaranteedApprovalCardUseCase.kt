/*
 * Supplies the activity-scoped visibility check for the card: it returns its input unchanged, so
 * the card shows exactly when the product's state calls for it.
 */
package co.fentetia.atlas.cards.guaranteedapproval.domain

import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(ActivityScope::class)
class RealShouldShowGuaranteedApprovalCardUseCase @Inject constructor(): ShouldShowGuaranteedApprovalCardUseCase {
    override fun invoke(productCallsForCard: Boolean): Boolean = productCallsForCard
}
