/*
 * Reads a remote flag through Ecp to decide whether the guaranteed-approval card may show. The
 * interface lets MxGuaranteedApprovalCardConfig use the answer without depending on Ecp.
 */
package co.fentetia.atlas.cards.guaranteedapproval.config

import co.fentetia.ecp.experiencecontrolplatform.Ecp
import co.fentetia.ecp.experiencecontrolplatform.flagsamples.MxShowGuaranteedApprovalCardFlag
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import scope.ActivityScope

private const val HIDE = "hide"
private const val SHOW = "show"

interface MxGuaranteedApprovalExperimentProvider {
    fun shouldShowGuaranteedApproval(): Boolean
}

@ContributesBinding(ActivityScope::class)
class MxGuaranteedApprovalExperimentProviderImpl
    @Inject
    constructor() : MxGuaranteedApprovalExperimentProvider {
        override fun shouldShowGuaranteedApproval(): Boolean {
            val experiment = Ecp.getFlag(
                MxShowGuaranteedApprovalCardFlag::class.java,
                null,
                MxShowGuaranteedApprovalCardFlag(SHOW),
            ).value
            // Only the exact string HIDE gives false. SHOW, which is the value of the flag passed
            // as the third argument, or any other string gives true.
            return experiment != HIDE
        }
    }
