/*
 * Declares, for the activity scope, that MxGuaranteedApprovalCardConfig is the binding used
 * wherever GuaranteedApprovalCardConfig is requested.
 */
package co.fentetia.atlas.cards.guaranteedapproval.config

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import scope.ActivityScope

@ContributesTo(
    scope = ActivityScope::class,
)
/**
 * Records the origin class, that this is a single binding and not a multibinding, and the lowest
 * possible Int rank.
 */
@InternalBindingMarker(
    originClass = MxGuaranteedApprovalCardConfig::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
public interface MxGuaranteedApprovalCardConfig_GuaranteedApprovalCardConfig_ActivityScope_BindingModule_0a23580b {
    public fun bindGuaranteedApprovalCardConfig(real: MxGuaranteedApprovalCardConfig): GuaranteedApprovalCardConfig
}
