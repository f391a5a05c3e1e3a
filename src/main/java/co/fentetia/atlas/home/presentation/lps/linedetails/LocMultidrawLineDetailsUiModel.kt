package co.fentetia.atlas.home.presentation.lps.linedetails

import androidx.annotation.ColorInt
import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.core.domain.model.Transaction
import co.fentetia.common.core.domain.models.Money

/**
 * What the multidraw line details screen shows of the line.
 */
data class LocMultidrawLineDetailsUiModel(
    val title: String,
    @ColorInt val statusIconColor: Int,
    @ColorInt val statusTextColor: Int,
    val statusText: String,
    val subtitle: String,
    val dueDateLabel: String,
    val principalText: String,
    val termText: String,
    val totalAmount: Money,
    val lastPaymentAmount: Money,
    val guidePercent: Float,
    val balanceAmount: Money,
    val paidAmount: Money,
    val remainingAmount: Money,
    val overdueAmount: Money,
    val count: Int,
    val dueDateText: String,
    val dueDetailsText: CharSequence?,
    val dueDetailsBackground: Int?,
    val isLocked: Boolean,
)

/** The same model under the name the view model uses. */
typealias LineDetailsUiModel = LocMultidrawLineDetailsUiModel

/** One load of the screen: its model, the line's transactions and the account's status. */
data class LineDetailsData(
    val uiModel: LineDetailsUiModel,
    val transactions: List<Transaction>,
    val accountStatus: AccountStatus,
)
