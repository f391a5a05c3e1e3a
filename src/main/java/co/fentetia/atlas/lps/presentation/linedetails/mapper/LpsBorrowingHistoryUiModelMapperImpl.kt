/*
 * Turns each past draw into a display row. The activation date uses the line details date format,
 * the amount goes through the money formatter for the product type, and the payment status becomes
 * a localized string. The output keeps the input's order and size, so an empty history gives an
 * empty list.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsBorrowingHistoryUiModel
import co.fentetia.utilities.formatWith
import mx.com.tala.R
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.views.resourceresolver.StringResourceResolver

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

/**
 * Anvil binds this class as LpsBorrowingHistoryUiModelMapper in activity scope.
 */
@ContributesBinding(ActivityScope::class, boundType = LpsBorrowingHistoryUiModelMapper::class)
class LpsBorrowingHistoryUiModelMapperImpl @Inject constructor(
    private val moneyFormatter: LpsMoneyFormatter,
    private val lineDetailsUiConfig: LpsLineDetailsUiConfig,
    private val stringResourceResolver: StringResourceResolver,
) : LpsBorrowingHistoryUiModelMapper {

    /**
     * One row a past draw: its activation date in the configured format, its amount and how it was
     * paid (early, late or on time).
     */
    override fun map(history: List<LpsBorrowingHistory>, productType: ProductType): List<LpsBorrowingHistoryUiModel> =
        history.map { item ->
            LpsBorrowingHistoryUiModel(
                id = item.id,
                date = item.activationDate.formatWith(lineDetailsUiConfig.dateDisplayFormat),
                amount = moneyFormatter.formatAmountText(item.amount, productType),
                status = stringResourceResolver.getString(
                    when (item.status) {
                        // The status is resolved to a string while mapping, through the string
                        // resolver. The when has one branch per status, so a new status needs its
                        // own resource here.
                        LpsBorrowingHistory.Status.EARLY -> R.string.credit_details_borrowing_history_paid_early
                        LpsBorrowingHistory.Status.LATE -> R.string.credit_details_borrowing_history_paid_late
                        LpsBorrowingHistory.Status.ON_TIME -> R.string.credit_details_borrowing_history_paid_on_time
                    }
                ),
            )
        }
}
