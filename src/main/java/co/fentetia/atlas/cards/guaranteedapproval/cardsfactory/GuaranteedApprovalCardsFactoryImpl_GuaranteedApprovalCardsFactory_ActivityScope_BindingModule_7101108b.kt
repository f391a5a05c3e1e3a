/*
 * Contributes one non-multibinding declaration to the ActivityScope graph, making
 * GuaranteedApprovalCardsFactoryImpl the provider whenever GuaranteedApprovalCardsFactory is
 * requested.
 */
package co.fentetia.atlas.cards.guaranteedapproval.cardsfactory

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = GuaranteedApprovalCardsFactoryImpl::class,
    rank = Int.MIN_VALUE,
)
public interface GuaranteedApprovalCardsFactoryImpl_GuaranteedApprovalCardsFactory_ActivityScope_BindingModule_7101108b {
  /**
   * Abstract with no body: the parameter type names the implementation and the return type names
   * the interface it is bound to.
   */
  public fun bindGuaranteedApprovalCardsFactory(real: GuaranteedApprovalCardsFactoryImpl): GuaranteedApprovalCardsFactory
}
