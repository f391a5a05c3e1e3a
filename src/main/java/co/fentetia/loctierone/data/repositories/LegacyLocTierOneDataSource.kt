/*
 * Serves credit-tracker milestones for a card type by calling the loc-tier-one API and turning its
 * reply into the domain UI model, filling the CreditTrackerRepository contract.
 */
package co.fentetia.loctierone.data.repositories

import La.LocTierOneApi
import Ma.CreditTrackerMilestoneInfoMapper
import co.fentetia.loctierone.common.BaseDataSource
import co.fentetia.loctierone.data.models.LocTierOneCardDataRequest
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import io.reactivex.Single
import javax.inject.Inject

internal class LegacyLocTierOneDataSource @Inject constructor(
    private val locTierOneApi: LocTierOneApi,
    private val creditTrackerMilestoneInfoMapper: CreditTrackerMilestoneInfoMapper
) : BaseDataSource(), CreditTrackerRepository {
    override fun queryCreditTrackerMilestones(cardType: String): Single<CreditTrackerMilestoneUiModel> {
        // The API's Single goes through the inherited mapDataOrDefineException first, so the
        // mapper only runs on what that call emits.
        return mapDataOrDefineException(locTierOneApi.getCreditTrackerCard(LocTierOneCardDataRequest(cardType))).map {
            creditTrackerMilestoneInfoMapper.toUiModel(
                Pair(
                    first = it.data.loanType,
                    second = it.data.milestones
                )
            )
        }
    }
}
