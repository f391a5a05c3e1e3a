package loctiermapper

import co.fentetia.atlas.common.data.model.toMoneyAmount
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.loctierone.data.models.AtlasCreditTrackerResponse
import co.fentetia.loctierone.domain.models.CreditTrackerLoanType
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneItemUiModel
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneUiModel
import co.fentetia.loctierone.domain.models.MilestoneStatus
import co.fentetia.loctierone.domain.models.TrackBarStatus
import money.formatMoney
import javax.inject.Inject

/**
 * The Atlas credit tracker's limits to the exposed ladder's UI model (in no file under this name; written from its caller,
 * the Atlas data source, and the models): one milestone a limit, its status the limit's type (previous, current, next,
 * maximum), its title the limit, its subtitle the product of the loan taken on it; the track bar is enabled up to the
 * current limit, and the limits above it are dimmed.
 */
class LocChangeDatePresenter @Inject constructor() {

    fun toMilestone(data: AtlasCreditTrackerResponse.ResponseData): CreditTrackerMilestoneUiModel {
        val statuses = data.records.map { record -> MilestoneStatus.values().firstOrNull { it.name == record.limitType } ?: MilestoneStatus.UNKNOWN }
        val current = statuses.indexOf(MilestoneStatus.CURRENT)
        val items = data.records.mapIndexed { index, record ->
            CreditTrackerMilestoneItemUiModel(
                status = statuses[index],
                title = record.creditLimit?.let { formatMoney(it.toMoneyAmount(), MoneyAmountFormatPattern.WITHOUT_DECIMALS) }.orEmpty(),
                subtitle = record.loanDetails?.productType.orEmpty(),
                trackerTopBarStatus = if (index == 0) TrackBarStatus.GONE else bar(index <= current),
                trackerBottomBarStatus = if (index == data.records.lastIndex) TrackBarStatus.GONE else bar(index < current),
                disableCard = index > current
            )
        }
        return CreditTrackerMilestoneUiModel(CreditTrackerLoanType.ATLAS_CDD, items)
    }

    private fun bar(enabled: Boolean) = if (enabled) TrackBarStatus.ENABLED else TrackBarStatus.DISABLED
}
