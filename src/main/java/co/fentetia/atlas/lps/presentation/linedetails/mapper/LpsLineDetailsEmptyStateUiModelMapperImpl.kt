/*
 * Turns a line with no active loan into the model of the empty state screen. map formats every
 * amount through LpsMoneyFormatter with the account's product type and builds one history row for
 * each borrowing history entry. It then puts the rows into the history section, next to the
 * balance and credit limit sections. The date in each row uses the date format from
 * LpsLineDetailsUiConfig.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.installments.shared.presentation.model.LabelWithValueAndDescription
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmpty
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsLineDetailsEmptyStateUiModel
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.utilities.formatWith
import kotlinx.collections.immutable.toImmutableList
import mx.com.tala.R
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Anvil binds this class to LpsLineDetailsEmptyStateUiModelMapper within ActivityScope, so code in
 * that scope receives it by asking for the interface.
 */
@ContributesBinding(
    scope = ActivityScope::class,
    boundType = LpsLineDetailsEmptyStateUiModelMapper::class
)
class LpsLineDetailsEmptyStateUiModelMapperImpl @Inject constructor(
    val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    val moneyFormatter: LpsMoneyFormatter
) : LpsLineDetailsEmptyStateUiModelMapper {

    /**
     * The balance (the account's payoff amount), the credit limit, and a row a past draw: paid on
     * its activation date, how it was paid, its amount. The history section shows only with rows.
     */
    override fun map(data: LpsLineDetailsEmpty): LpsLineDetailsEmptyStateUiModel {
        // Read once so that the balance, the credit limit and every history amount are formatted
        // for the same product type.
        val productType = data.account.productType
        // Rows keep the order of data.borrowingHistory, and an empty history yields no rows.
        val items = data.borrowingHistory.map { history ->
            LabelWithValueAndDescription(
                label = ResourceDisplayText(
                    R.string.credit_details_borrowing_history_paid,
                    StringDisplayText(history.activationDate.formatWith(lineDetailsUiConfig.dateDisplayFormat)),
                ),
                description = ResourceDisplayText(
                    when (history.status) {
                        // The when has no else branch, so adding a Status value stops the build
                        // until that value is given a string here.
                        LpsBorrowingHistory.Status.EARLY -> R.string.credit_details_borrowing_history_paid_early
                        LpsBorrowingHistory.Status.LATE -> R.string.credit_details_borrowing_history_paid_late
                        LpsBorrowingHistory.Status.ON_TIME -> R.string.credit_details_borrowing_history_paid_on_time
                    }
                ),
                value = moneyFormatter.formatAmountText(history.amount, productType),
            )
        }
        // The close button is always hidden and the title is fixed. The history section keeps its
        // title and its full history link even when isVisible is false because there are no rows.
        return LpsLineDetailsEmptyStateUiModel(
            screenTitle = ResourceDisplayText(R.string.lps_line_details_empty_state_title),
            isCloseButtonVisible = false,
            currentBalance = moneyFormatter.formatAmountText(data.account.payoffAmount, productType),
            creditLimitSectionUiModel = LpsLineDetailsEmptyStateUiModel.CreditLimitSectionUiModel(
                creditLimit = moneyFormatter.formatAmountText(data.creditLimit, productType),
            ),
            borrowingHistorySectionUiModel = LpsLineDetailsEmptyStateUiModel.BorrowingHistorySectionUiModel(
                title = ResourceDisplayText(R.string.lps_line_details_borrowing_history_title),
                items = items.toImmutableList(),
                fullHistoryActionLink = ResourceDisplayText(R.string.lps_line_details_borrowing_history_view_full),
                isVisible = items.isNotEmpty(),
            ),
        )
    }
}
