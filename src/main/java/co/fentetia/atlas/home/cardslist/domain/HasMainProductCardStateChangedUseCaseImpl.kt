/*
 * Compares two main product card models, either of which may be null, and reports whether the
 * card's status changed. It looks at the runtime classes of the statuses, not their fields, except
 * for the mapped loan status. The mapper converts both aggregated statuses before any check runs,
 * even when the account status alone settles the answer.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.aggregatedStatusInfo
import co.fentetia.atlas.home.cardslist.presentation.model.lpsAccount
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.core.mapper.LoanToLoanStatusMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = HasMainProductCardStateChangedUseCase::class
)
class HasMainProductCardStateChangedUseCaseImpl @Inject constructor(
    private val mapper: LoanToLoanStatusMapper,
) : HasMainProductCardStateChangedUseCase {
    @Suppress("LongMethod", "ReturnCount")
    override fun hasStateChanged(
        state: MainProductCardModel?,
        otherState: MainProductCardModel?,
    ): Boolean {
        val accountStatus = state?.lpsAccount?.accountStatus
        val otherAccountStatus = otherState?.lpsAccount?.accountStatus

        val aggregatedStatusInfo = state?.aggregatedStatusInfo
        val otherAggregatedStatusInfo = otherState?.aggregatedStatusInfo

        // An aggregated status that is not AggregatedLoanStatusInfo, or a missing one, hands the
        // mapper a null loan.
        val loanStatus = mapper.toLoanStatus((aggregatedStatusInfo as? AggregatedLoanStatusInfo)?.loan)
        val otherLoanStatus = mapper.toLoanStatus((otherAggregatedStatusInfo as? AggregatedLoanStatusInfo)?.loan)

        // The LPS account status decides first; the aggregated loan status is only compared without one
        if (accountStatus == null && otherAccountStatus != null) {
            // For example, a null state against a model that has an account status returns true
            // here.
            return true
        }
        if (accountStatus != null && otherAccountStatus == null) {
            return true
        }
        if (accountStatus != null && otherAccountStatus != null) {
            // Only the classes are compared, so two statuses of the same class with different
            // fields count as unchanged and give false.
            return accountStatus::class != otherAccountStatus::class
        }

        if (aggregatedStatusInfo == null && otherAggregatedStatusInfo != null) {
            return true
        }
        if (aggregatedStatusInfo != null && otherAggregatedStatusInfo == null) {
            return true
        }
        if (aggregatedStatusInfo != null && otherAggregatedStatusInfo != null) {
            // The !== operator compares identity, so two distinct but equal loan status objects
            // count as a change, while two null loan statuses do not.
            return aggregatedStatusInfo::class != otherAggregatedStatusInfo::class || loanStatus !== otherLoanStatus
        }

        // Reached only when both account statuses and both aggregated statuses are null, including
        // when both models are null.
        return false
    }
}
