/*
 * Renders a mixed list of top-up rows in a RecyclerView, with one view holder class per row kind.
 * getItemViewType maps each row to a layout resource ID, and inflateViewHolder inflates that same
 * ID and picks the matching holder, so the two must stay in step. Offer taps go back through the
 * fragment's view model, and DiffCallback keeps offers matched by their code across list updates.
 */
package co.fentetia.atlas.topup.ui.offers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import co.fentetia.atlas.topup.impl.databinding.TopUpOfferHeaderRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpOfferRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpOfferSectionRowEntryBinding
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.views.util.resolveText

import mx.com.tala.R

class TopUpOffersAdapter(private val listener: Listener) :
    BaseListAdapter<TopUpOfferRow, BaseViewHolder<TopUpOfferRow>>(DiffCallback()) {

    interface Listener

    inner class HeaderViewHolder(private val binding: TopUpOfferHeaderRowEntryBinding) :
        BaseViewHolder<TopUpOfferRow>(binding) {

        override fun bind(data: TopUpOfferRow) {
            // The cast holds because HeaderRow alone maps to the header layout, and only this
            // holder is created for that layout; any other row here would throw
            // ClassCastException.
            val headerRow = data as TopUpOfferRow.HeaderRow
            with(binding) {
                // The limit is formatted without decimals and inserted as the header string's
                // format argument.
                titleTextView.text = binding.root.resources.getString(
                    R.string.top_up_offer_screen_header,
                    MoneyAmountFormatter.format(
                        headerRow.limitAmount,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                    ),
                )
            }
        }
    }

    inner class SectionViewHolder(private val binding: TopUpOfferSectionRowEntryBinding) :
        BaseViewHolder<TopUpOfferRow>(binding) {

        override fun bind(data: TopUpOfferRow) {
            val sectionRow = data as TopUpOfferRow.SectionRow
            with(binding) {
                titleTextView.text = sectionRow.text.resolveText(binding.root.context)
            }
        }
    }

    inner class TopUpOfferViewHolder(private val binding: TopUpOfferRowEntryBinding) :
        BaseViewHolder<TopUpOfferRow>(binding) {

        override fun bind(data: TopUpOfferRow) {
            val offerRow = data as TopUpOfferRow.OfferRow
            with(binding) {
                val offer = offerRow.offer

                descriptionText.text = offer.description
                amountTextView.text =
                    MoneyAmountFormatter.format(
                        offer.amount,
                        MoneyAmountFormatPattern.WITHOUT_DECIMALS,
                    )

                // The lambda captures the offer bound here but reads selectedTopUpPhone from the
                // fragment when the tap happens, not when the row was bound.
                cardView.setDebounceClickListener {
                    // Requires the adapter's listener to be a TopUpOffersFragment; any other
                    // Listener throws ClassCastException on the first tap.
                    val topUpOffersFragment = listener as TopUpOffersFragment
                    topUpOffersFragment.viewModel.selectOffer(
                        offer,
                        topUpOffersFragment.selectedTopUpPhone,
                    )
                }
            }
        }
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<TopUpOfferRow> {
        // The view type is itself the layout ID, so it goes straight to inflate; attachToParent is
        // false because the RecyclerView attaches the view itself.
        return when (viewType) {
            R.layout.top_up_offer_header_row_entry -> {
                HeaderViewHolder(
                    TopUpOfferHeaderRowEntryBinding.bind(
                        inflater.inflate(
                            viewType,
                            parent,
                            false,
                        ),
                    ),
                )
            }
            R.layout.top_up_offer_section_row_entry -> {
                SectionViewHolder(
                    TopUpOfferSectionRowEntryBinding.bind(
                        inflater.inflate(
                            viewType,
                            parent,
                            false,
                        ),
                    ),
                )
            }
            R.layout.top_up_offer_row_entry -> {
                TopUpOfferViewHolder(
                    TopUpOfferRowEntryBinding.bind(
                        inflater.inflate(
                            viewType,
                            parent,
                            false,
                        ),
                    ),
                )
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    /**
     * The when is exhaustive over the sealed class, so a new row kind needs a case here and a
     * branch in inflateViewHolder, or it reaches the IllegalArgumentException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is TopUpOfferRow.SectionRow -> {
                R.layout.top_up_offer_section_row_entry
            }
            is TopUpOfferRow.HeaderRow -> {
                R.layout.top_up_offer_header_row_entry
            }
            is TopUpOfferRow.OfferRow -> {
                R.layout.top_up_offer_row_entry
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TopUpOfferRow>() {

        /**
         * Identity decides whether DiffUtil treats a change as an update in place or as a removal
         * plus insertion.
         */
        override fun areItemsTheSame(oldItem: TopUpOfferRow, newItem: TopUpOfferRow): Boolean {
            return when {
                oldItem is TopUpOfferRow.OfferRow && newItem is TopUpOfferRow.OfferRow -> {
                    // Offers match by code alone, so an offer whose amount or description changes
                    // under the same code is redrawn in place.
                    oldItem.offer.code == newItem.offer.code
                }

                oldItem is TopUpOfferRow.SectionRow && newItem is TopUpOfferRow.SectionRow -> {
                    // Sections have no identity besides their text, so a changed title counts as a
                    // different section.
                    oldItem.text == newItem.text
                }

                else -> {
                    // Headers, and pairs of different kinds, fall back to full equality, so a
                    // header with a new limit is replaced rather than updated.
                    oldItem == newItem
                }
            }
        }

        override fun areContentsTheSame(oldItem: TopUpOfferRow, newItem: TopUpOfferRow): Boolean {
            // Uses the rows' data class equality, which compares their properties; a false result
            // makes DiffUtil rebind the row.
            return oldItem == newItem
        }
    }
}
