/*
 * Card visibility rule, bound for the activity scope, that asks the experiment provider only when
 * isDpdOrLate is true.
 */
package co.fentetia.atlas.cards.guaranteedapproval.config

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import scope.ActivityScope

@ContributesBinding(ActivityScope::class)
class MxGuaranteedApprovalCardConfig @Inject constructor(
    private val guaranteedApprovalTestProvider: MxGuaranteedApprovalExperimentProvider,
) : GuaranteedApprovalCardConfig {
    override fun shouldShowGuaranteedApprovalCard(isDpdOrLate: Boolean): Boolean {
        // For example, isDpdOrLate false returns true without reading the experiment, while true
        // returns whatever the provider answers.
        return if (isDpdOrLate) {
            guaranteedApprovalTestProvider.shouldShowGuaranteedApproval()
        } else {
            true
        }
    }
}
