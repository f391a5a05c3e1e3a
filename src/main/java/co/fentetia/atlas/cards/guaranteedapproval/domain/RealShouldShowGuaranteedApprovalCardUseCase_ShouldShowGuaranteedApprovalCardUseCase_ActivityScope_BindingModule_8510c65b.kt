/*
 * Declares to the ActivityScope graph that ShouldShowGuaranteedApprovalCardUseCase is fulfilled by
 * RealShouldShowGuaranteedApprovalCardUseCase, as a single binding rather than a collection entry.
 */
package co.fentetia.atlas.cards.guaranteedapproval.domain

import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker

@ContributesTo(scope = ActivityScope::class)
@InternalBindingMarker(
    isMultibinding = false,
    originClass = RealShouldShowGuaranteedApprovalCardUseCase::class,
    rank = Int.MIN_VALUE,
)
public interface RealShouldShowGuaranteedApprovalCardUseCase_ShouldShowGuaranteedApprovalCardUseCase_ActivityScope_BindingModule_8510c65b {
  /**
   * The signature alone states the binding: the concrete type goes in and the interface type comes
   * out.
   */
  public fun bindShouldShowGuaranteedApprovalCardUseCase(real: RealShouldShowGuaranteedApprovalCardUseCase): ShouldShowGuaranteedApprovalCardUseCase
}
