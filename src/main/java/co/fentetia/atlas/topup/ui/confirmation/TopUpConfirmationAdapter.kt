/*
 * Shows the rows of a top-up confirmation list. Each TopUpConfirmationRow subtype maps to its own
 * layout id, which also serves as the view type, and that view type chooses the view holder to
 * inflate. getItemViewType and inflateViewHolder must stay in step: a new row type needs a case in
 * both and a holder that casts to it. Holders copy row fields into text views, resolving text
 * against the view's context. DiffCallback decides which rows the list treats as the same item.
 */
package co.fentetia.atlas.topup.ui.confirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.topup.impl.databinding.TopUpConfirmationAmountRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpConfirmationInfoRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpConfirmationMessageRowEntryBinding
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.views.util.resolveText
import mx.com.tala.R

class TopUpConfirmationAdapter(diffCallback: DiffUtil.ItemCallback<TopUpConfirmationRow>) :
    BaseListAdapter<TopUpConfirmationRow, BaseViewHolder<TopUpConfirmationRow>>(diffCallback) {

    /**
     * This when has no else branch, so adding a subtype to TopUpConfirmationRow breaks compilation
     * here until the new subtype gets a layout.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is TopUpConfirmationRow.AmountRow -> R.layout.top_up_confirmation_amount_row_entry
        is TopUpConfirmationRow.MessageRow -> R.layout.top_up_confirmation_message_row_entry
        is TopUpConfirmationRow.InfoRow -> R.layout.top_up_confirmation_info_row_entry
    }

    /**
     * Reverses the mapping above, and any view type it does not know throws
     * IllegalArgumentException. Bindings are inflated with attachToParent false because
     * RecyclerView attaches the views itself.
     */
    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TopUpConfirmationRow> = when (viewType) {
        R.layout.top_up_confirmation_amount_row_entry -> AmountViewHolder(
            TopUpConfirmationAmountRowEntryBinding.inflate(inflater, parent, false)
        )
        R.layout.top_up_confirmation_message_row_entry -> MessageViewHolder(
            TopUpConfirmationMessageRowEntryBinding.inflate(inflater, parent, false)
        )
        R.layout.top_up_confirmation_info_row_entry -> InfoViewHolder(
            TopUpConfirmationInfoRowEntryBinding.inflate(inflater, parent, false)
        )
        else -> throw IllegalArgumentException("Invalid viewType: $viewType")
    }

    inner class AmountViewHolder(val binding: TopUpConfirmationAmountRowEntryBinding) :
        BaseViewHolder<TopUpConfirmationRow>(binding) {
        /**
         * The cast relies on getItemViewType sending only AmountRow items to this holder; any
         * other row throws ClassCastException. After the cast, data is smart-cast for the line
         * below.
         */
        override fun bind(data: TopUpConfirmationRow) {
            (data as TopUpConfirmationRow.AmountRow)
            binding.valueTextView.text =
                MoneyAmountFormatter.formatMoney(data.amount, MoneyAmountFormatPattern.FULL)
        }
    }

    inner class MessageViewHolder(val binding: TopUpConfirmationMessageRowEntryBinding) :
        BaseViewHolder<TopUpConfirmationRow>(binding) {
        override fun bind(data: TopUpConfirmationRow) {
            (data as TopUpConfirmationRow.MessageRow)
            // The text is resolved on every bind against the context of the row's own view.
            binding.messageTextView.text = data.text.resolveText(binding.root.context)
        }
    }

    inner class InfoViewHolder(val binding: TopUpConfirmationInfoRowEntryBinding) :
        BaseViewHolder<TopUpConfirmationRow>(binding) {
        override fun bind(data: TopUpConfirmationRow) {
            (data as TopUpConfirmationRow.InfoRow)
            binding.labelText.text = data.label.resolveText(binding.root.context)
            // value is assigned as it is, while label needs the context to be resolved.
            binding.valueText.text = data.value
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TopUpConfirmationRow>() {

        override fun areContentsTheSame(
            oldItem: TopUpConfirmationRow,
            newItem: TopUpConfirmationRow
        ): Boolean = oldItem == newItem

        /**
         * Two rows count as the same item only when they share a subtype and every field shown
         * matches. For example, an AmountRow whose amount changes from 100 to 200 is handled as
         * one removal plus one insertion rather than an update in place. Rows of different
         * subtypes fall through to plain equals.
         */
        override fun areItemsTheSame(
            oldItem: TopUpConfirmationRow,
            newItem: TopUpConfirmationRow
        ): Boolean = when {
            oldItem is TopUpConfirmationRow.AmountRow && newItem is TopUpConfirmationRow.AmountRow -> {
                oldItem.amount == newItem.amount
            }
            oldItem is TopUpConfirmationRow.MessageRow && newItem is TopUpConfirmationRow.MessageRow -> {
                oldItem.text == newItem.text
            }
            oldItem is TopUpConfirmationRow.InfoRow && newItem is TopUpConfirmationRow.InfoRow -> {
                oldItem.label == newItem.label && oldItem.value == newItem.value
            }
            else -> oldItem == newItem
        }
    }
}
