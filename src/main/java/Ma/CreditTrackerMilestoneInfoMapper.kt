package Ma

import co.fentetia.legacy.cards.loan.credittracker.data.mapper.ACTIVE_STATUS_VALUE
import co.fentetia.legacy.cards.loan.credittracker.data.mapper.AVAILABLE_STATUS_VALUE
import co.fentetia.legacy.cards.loan.credittracker.data.mapper.GRADUATION_STATUS_VALUE
import co.fentetia.legacy.cards.loan.credittracker.data.mapper.LOCKED_STATUS_VALUE
import co.fentetia.legacy.cards.loan.credittracker.data.mapper.REPAID_STATUS_VALUE
import co.fentetia.loctierone.data.models.CreditTrackerMilestoneInfo
import co.fentetia.loctierone.domain.models.CreditTrackerLoanType
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneItemUiModel
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import co.fentetia.loctierone.domain.models.MilestoneStatus
import co.fentetia.loctierone.domain.models.TrackBarStatus
import javax.inject.Inject

/**
 * The credit tracker's loan type and milestones to its UI model (in no file; written from its caller and the models):
 * the statuses as the older tracker card reads them, a milestone's title its label or else its amount, and the track bar
 * between two milestones enabled up to the one the user is on (the first has no bar above it, the last none below).
 */
class CreditTrackerMilestoneInfoMapper @Inject constructor() {

    fun toUiModel(data: Pair<String?, List<CreditTrackerMilestoneInfo>>): CreditTrackerMilestoneUiModel {
        val statuses = data.second.map { it.status.toMilestoneStatus() }
        val reached = statuses.indexOfLast { it == MilestoneStatus.PAID || it == MilestoneStatus.ACTIVE || it == MilestoneStatus.AVAILABLE }
        val items = data.second.mapIndexed { index, info ->
            CreditTrackerMilestoneItemUiModel(
                status = statuses[index],
                title = info.title ?: info.amount,
                subtitle = info.subtitle.orEmpty(),
                trackerTopBarStatus = if (index == 0) TrackBarStatus.GONE else bar(index <= reached),
                trackerBottomBarStatus = if (index == data.second.lastIndex) TrackBarStatus.GONE else bar(index < reached),
                disableCard = statuses[index] == MilestoneStatus.LOCKED
            )
        }
        val loanType = CreditTrackerLoanType.values().firstOrNull { it.name == data.first } ?: CreditTrackerLoanType.LOC_T1
        return CreditTrackerMilestoneUiModel(loanType, items)
    }

    private fun bar(enabled: Boolean) = if (enabled) TrackBarStatus.ENABLED else TrackBarStatus.DISABLED

    private fun Int?.toMilestoneStatus() = when (this) {
        LOCKED_STATUS_VALUE -> MilestoneStatus.LOCKED
        AVAILABLE_STATUS_VALUE -> MilestoneStatus.AVAILABLE
        ACTIVE_STATUS_VALUE -> MilestoneStatus.ACTIVE
        REPAID_STATUS_VALUE -> MilestoneStatus.PAID
        GRADUATION_STATUS_VALUE -> MilestoneStatus.GRADUATION
        else -> MilestoneStatus.UNKNOWN
    }
}
