/*
 * Declares, for the activity scope, that MxGuaranteedApprovalExperimentProviderImpl is the binding
 * for MxGuaranteedApprovalExperimentProvider, which is what MxGuaranteedApprovalCardConfig
 * receives.
 */
package co.fentetia.atlas.cards.guaranteedapproval.config

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import scope.ActivityScope

@ContributesTo(
    scope = ActivityScope::class,
)
/**
 * Records the origin class, that this is a single binding rather than a multibinding, and a rank
 * of Int.MIN_VALUE.
 */
@InternalBindingMarker(
    originClass = MxGuaranteedApprovalExperimentProviderImpl::class,
    isMultibinding = false,
    rank = Int.MIN_VALUE,
)
public interface MxGuaranteedApprovalExperimentProviderImpl_MxGuaranteedApprovalExperimentProvider_ActivityScope_BindingModule_37f579fc {
    public
        fun bindMxGuaranteedApprovalExperimentProvider(real: MxGuaranteedApprovalExperimentProviderImpl):
        MxGuaranteedApprovalExperimentProvider
}
