/*
 * Records a home-viewed analytics event for the main product card on screen. Loan cards, and
 * payment plan cards whose payable entity is a loan, follow the same three steps. The loan is
 * mapped to home analytics data, that data is saved to the repo, and then the event is logged. LPS
 * cards, and payment plan cards holding any other payable entity, record nothing.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.atlas.home.cardslist.presentation.model.LoanCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.LpsCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.MainProductCardModel
import co.fentetia.atlas.home.cardslist.presentation.model.PaymentPlanCardModel
import co.fentetia.atlas.home.presentation.model.AggregatedLoanStatusInfo
import co.fentetia.atlas.loans.card.analytics.LoanHomeAnalyticsDataMapper
import co.fentetia.atlas.loans.core.loans.domain.model.Loan
import co.fentetia.atlas.loans.repayment.common.data.model.PayableEntity
import co.fentetia.atlas.lps.core.analytics.HomeAmplitudeAnalyticsV2
import co.fentetia.atlas.lps.core.domain.repository.HomeAnalyticsDataRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = TriggerScreenViewedAnalyticsUseCase::class
)
class TriggerScreenViewedAnalyticsUseCaseImpl @Inject constructor(
    private val analytics: HomeAmplitudeAnalyticsV2,
    private val mapper: LoanHomeAnalyticsDataMapper,
    private val repo: HomeAnalyticsDataRepo
) : TriggerScreenViewedAnalyticsUseCase {
    override fun trackScreenViewed(model: MainProductCardModel) {
        when (model) {
            is LoanCardModel -> {
                // A non-loan aggregated status, or a missing one, gives the mapper a null loan,
                // and the data is still saved and the event logged.
                val loan = (model.aggregatedLoanStatusInfo as? AggregatedLoanStatusInfo)?.loan
                val data = mapper.toHomeAnalyticsData(loan)
                repo.saveAccountData(data)
                analytics.logHomeViewedEvent()
            }
            is LpsCardModel -> {
                // ignored
            }
            is PaymentPlanCardModel -> {
                // Only the loan variant of the payable entity is tracked; every other variant
                // skips both the save and the log.
                when (val entity = model.payableEntity.payableEntity) {
                    is PayableEntity.Loan -> {
                        // A loan value that is not a Loan becomes null and still goes through the
                        // mapper, so the event is logged either way.
                        val loan = entity.loan as? Loan
                        val data = mapper.toHomeAnalyticsData(loan)
                        repo.saveAccountData(data)
                        analytics.logHomeViewedEvent()
                    }
                    else -> Unit
                }
            }
        }
    }
}
