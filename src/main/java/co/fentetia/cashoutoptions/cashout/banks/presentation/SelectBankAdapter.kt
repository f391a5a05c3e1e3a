/*
 * Renders the bank selection list with one view holder per item subtype: bank cards, section
 * headers and the search-all-banks entry. getItemViewType maps an item's subtype to a constant,
 * and inflateViewHolder maps that constant back to a holder, so both whens must change together
 * when a subtype is added. Bank cards and the search entry report clicks to the constructor's
 * callback, passing the bound item; headers take no clicks.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.cashoutoptions.databinding.SelectAllBanksBinding
import co.fentetia.common.cico.ui.databinding.CicoHeaderItemBinding
import co.fentetia.common.cico.ui.databinding.CicoMultipurposeSingleItemBinding
import co.fentetia.utilities.view.setDebounceClickListener
import mx.com.tala.R

/**
 * Adapter capable of showing items of the different types contained in the bank selection screen.
 */
internal class SelectBankAdapter(private val onItemClicked: (SelectBankOptionsItem) -> Unit) :
    BaseListAdapter<SelectBankOptionsItem, BaseViewHolder<SelectBankOptionsItem>>(DiffCallbackCashoutOptions()) {

    /**
     * The when is exhaustive over the sealed class, so a new subtype fails to compile here until
     * it gets a view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SelectBankOptionsItem.BanksCardData -> ITEM_VIEW_TYPE_BANK
            is SelectBankOptionsItem.Header -> ITEM_VIEW_TYPE_HEADER
            is SelectBankOptionsItem.AllBanksCardData -> ITEM_VIEW_TYPE_ALL_BANKS
        }
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SelectBankOptionsItem> {
        return when (viewType) {
            // Different ViewHolders depending on the type of item shown.
            ITEM_VIEW_TYPE_BANK -> CardViewHolder(
                CicoMultipurposeSingleItemBinding.inflate(inflater, parent),
                onItemClicked,
            )

            ITEM_VIEW_TYPE_HEADER -> HeaderViewHolder(CicoHeaderItemBinding.inflate(inflater, parent, false))

            ITEM_VIEW_TYPE_ALL_BANKS -> SearchBanksViewHolder(
                SelectAllBanksBinding.inflate(inflater, parent, false),
                onItemClicked,
            )

            else -> throw IllegalStateException("No supported viewType $viewType")
        }
    }

    /**
     * The values only need to differ from each other; any other view type that reaches
     * inflateViewHolder throws.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_BANK = 2
        private const val ITEM_VIEW_TYPE_HEADER = 3
        private const val ITEM_VIEW_TYPE_ALL_BANKS = 4
    }

    /**
     * Shows the entry that leads to the search over all banks.
     */
    private inner class SearchBanksViewHolder(
        private val binding: SelectAllBanksBinding,
        private val onItemClicked: (SelectBankOptionsItem) -> Unit
    ) : BaseViewHolder<SelectBankOptionsItem>(binding) {

        override fun bind(item: SelectBankOptionsItem) {
            val data = item as SelectBankOptionsItem.AllBanksCardData
            binding.selectAllText.setText(R.string.search_all_banks)
            // Clicks are debounced, and the callback gets the item itself, which the fragment uses
            // to open the search.
            setDebounceClickListener(itemView) { onItemClicked(item) }
        }
    }

    /**
     * Shows a bank with its service fee and whether it is unavailable.
     */
    private inner class CardViewHolder(
        private val binding: CicoMultipurposeSingleItemBinding,
        private val onItemClicked: (SelectBankOptionsItem) -> Unit
    ) : BaseViewHolder<SelectBankOptionsItem>(binding) {

        /**
         * Visibility is set on both branches because holders are recycled; otherwise a row could
         * keep the label from a previously bound unavailable bank.
         */
        override fun bind(item: SelectBankOptionsItem) {
            val data = item as SelectBankOptionsItem.BanksCardData
            binding.bankNameText.text = data.bank.name
            binding.transferFeeAmountText.text = data.serviceFee
            binding.unavailableText.visibility = if (data.isUnavailable) View.VISIBLE else View.GONE
            // image is a drawable resource ID chosen from the bank name when the list is built.
            binding.bankImage.setImageResource(data.image)
            setDebounceClickListener(itemView) {
                onItemClicked(item)
            }
        }
    }

    private inner class HeaderViewHolder(private val binding: CicoHeaderItemBinding) :
        BaseViewHolder<SelectBankOptionsItem>(binding) {

        override fun bind(item: SelectBankOptionsItem) {
            val header = item as SelectBankOptionsItem.Header
            // title and description are string resource IDs resolved here; a null description
            // hides its text view, again so recycled rows show correctly.
            binding.titleText.text = binding.root.resources.getString(header.title)
            header.description?.let {
                binding.ciCoDescription.visibility = View.VISIBLE
                binding.ciCoDescription.text = binding.root.resources.getString(it)
            } ?: run { binding.ciCoDescription.visibility = View.GONE }
        }
    }

    /**
     * Compares items so the adapter can work out insertions, updates and removals.
     */
    private class DiffCallbackCashoutOptions : DiffUtil.ItemCallback<SelectBankOptionsItem>() {
        /**
         * Identity uses full data-class equality, so a card whose fee or availability changes
         * counts as a removal plus an insertion, not an update. areContentsTheSame is reached only
         * for equal items, so it is then always true.
         */
        override fun areItemsTheSame(oldItem: SelectBankOptionsItem, newItem: SelectBankOptionsItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SelectBankOptionsItem, newItem: SelectBankOptionsItem): Boolean {
            return oldItem == newItem
        }
    }
}
