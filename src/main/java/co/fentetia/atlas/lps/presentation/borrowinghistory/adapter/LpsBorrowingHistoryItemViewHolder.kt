/*
 * Fills one borrowing-history card from an LpsBorrowingHistory: the date, the amount formatted per
 * the adapter's AmountFormat, and a status indicator whose icon, text and colour all follow the
 * repayment status. A click on the card hands the bound item back to the adapter's callback.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.adapter

import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.config.BorrowingHistoryDetailsUiConfig
import co.fentetia.atlas.lps.presentation.impl.databinding.ItemBorrowingHistoryBinding
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.formatWith
import co.fentetia.utilities.view.setDebounceClickListener
import mx.com.tala.R

internal class LpsBorrowingHistoryItemViewHolder(
    private val binding: ItemBorrowingHistoryBinding,
    private val onItemClicked: (LpsBorrowingHistory) -> Unit,
    private val moneyAmountFormat: BorrowingHistoryDetailsUiConfig.AmountFormat
) : BaseViewHolder<LpsBorrowingHistory>(binding) {

    override fun bind(data: LpsBorrowingHistory) {
        binding.run {
            // The listener is set again on every bind, so a recycled card reports the item it now
            // shows rather than an earlier one.
            cardContainer.setDebounceClickListener { onItemClicked.invoke(data) }
            repaidDate.text = data.activationDate.formatWith(DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR)
            // Display formats with symbols and spaces, while AlternativeDisplay formats without
            // them. Both use the format carried by the config subtype, which the smart cast makes
            // reachable.
            when (moneyAmountFormat) {
                is BorrowingHistoryDetailsUiConfig.AmountFormat.Display ->
                    repaidAmount.text = MoneyAmountFormatter.formatMoney(data.amount, moneyAmountFormat.format)
                is BorrowingHistoryDetailsUiConfig.AmountFormat.AlternativeDisplay ->
                    repaidAmount.text = MoneyAmountFormatter.formatMoneyWithoutSymbolsAndSpaces(
                        data.amount,
                        moneyAmountFormat.format
                    )
            }
            // EARLY and ON_TIME share the on-time look, and only LATE gets the late icon, text and
            // error colour. These when expressions have no else branch, so a new Status value
            // fails to compile until each of them gets a branch.
            repaidIndicatorImage.setImageResource(
                when (data.status) {
                    LpsBorrowingHistory.Status.LATE -> R.drawable.ic_repaid_late_indicator
                    LpsBorrowingHistory.Status.EARLY, LpsBorrowingHistory.Status.ON_TIME -> R.drawable.ic_repaid_ontime_indicator
                }
            )
            repaidIndicatorText.setText(
                when (data.status) {
                    LpsBorrowingHistory.Status.LATE -> R.string.lps_borrowing_history_repaid_late
                    LpsBorrowingHistory.Status.EARLY, LpsBorrowingHistory.Status.ON_TIME -> R.string.lps_borrowing_history_repaid_ontime
                }
            )
            // getColor resolves the colour resource against the indicator view's own context.
            repaidIndicatorText.setTextColor(
                repaidIndicatorText.context.getColor(
                    when (data.status) {
                        LpsBorrowingHistory.Status.LATE -> R.color.error500
                        LpsBorrowingHistory.Status.EARLY, LpsBorrowingHistory.Status.ON_TIME -> R.color.lime_700
                    }
                )
            )
        }
    }
}
