/*
 * Binds one LpsBorrowingHistory entry into a list row. The activation date and amount go through
 * the shared formatters. The status picks an icon, a text and a color from three parallel `when`
 * mappings. Taps on the card pass the bound item to onItemClicked.
 */
package co.fentetia.atlas.lps.core.presentation.borrowinghistory.adapter

import co.fentetia.baselistadapter.BaseViewHolder
import androidx.core.content.ContextCompat
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyFormatter
import co.fentetia.utilities.DateFormatter
import co.fentetia.utilities.DisplayFormat
import co.fentetia.utilities.view.setDebounceClickListener
import resources.StatusIcons
import resources.StatusTexts
import databinding.LpsBorrowingHistoryItemBinding
import theme.StatusColors

internal class LpsBorrowingHistoryItemViewHolder(
    private val binding: LpsBorrowingHistoryItemBinding,
    private val onItemClicked: (LpsBorrowingHistory) -> Unit,
) : BaseViewHolder<LpsBorrowingHistory>(binding) {

    override fun bind(data: LpsBorrowingHistory) {
        // The listener is replaced on every bind, so a recycled holder reports the item it shows
        // now rather than an earlier one.
        binding.cardContainer.setDebounceClickListener {
            onItemClicked(data)
        }
        binding.dateText.setText(
            DateFormatter.format(
                data.activationDate,
                DisplayFormat.FULL_DAY_FULL_MONTH_FULL_YEAR,
            ),
        )

        binding.amountText.setText(MoneyFormatter.format(data.amount))

        bindStatus(data.status)
    }

    private fun bindStatus(status: LpsBorrowingHistory.Status) {
        binding.statusIcon.setImageResource(status.getStatusIcon())
        binding.statusText.setText(status.getStatusText())
        // getStatusColor yields a color resource id; ContextCompat.getColor resolves it against
        // the view's context to the color int that setTextColor expects.
        binding.statusText.setTextColor(
            ContextCompat.getColor(
                binding.statusText.context,
                status.getStatusColor(),
            ),
        )
    }

    /**
     * The when is used as an expression, so it must cover every Status value; a new constant fails
     * to compile here and in the two mappings below until it is added.
     */
    private fun LpsBorrowingHistory.Status.getStatusColor(): Int {
        return when (this) {
            LpsBorrowingHistory.Status.LATE -> StatusColors.lateColor
            LpsBorrowingHistory.Status.ON_TIME -> StatusColors.onTimeColor
        }
    }

    private fun LpsBorrowingHistory.Status.getStatusIcon(): Int {
        return when (this) {
            LpsBorrowingHistory.Status.LATE -> StatusIcons.lateIcon
            LpsBorrowingHistory.Status.ON_TIME -> StatusIcons.onTimeIcon
        }
    }

    private fun LpsBorrowingHistory.Status.getStatusText(): Int {
        return when (this) {
            LpsBorrowingHistory.Status.LATE -> StatusTexts.lateText
            LpsBorrowingHistory.Status.ON_TIME -> StatusTexts.onTimeText
        }
    }
}
