/*
 * Shows terms rows in a RecyclerView. getItemViewType maps each row subtype to a layout resource
 * id, and inflateViewHolder uses that same id to choose the view holder. LabelViewHolder resolves
 * the texts, applies bold spans and sets the colors, while space rows bind nothing. DiffCallback
 * treats two label rows as the same item when their label and value match, and compares contents
 * by data class equality.
 */
package co.fentetia.atlas.topup.ui.terms

import android.text.SpannedString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.atlas.topup.impl.databinding.TopUpTermsRowEntryBinding
import co.fentetia.atlas.topup.impl.databinding.TopUpTermsSpaceRowEntryBinding
import co.fentetia.atlas.topup.ui.terms.TopUpTermsRow.LabelRow
import co.fentetia.atlas.topup.ui.terms.TopUpTermsRow.SpaceRow
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.view.extension.getViewColor
import co.fentetia.views.util.resolveText
import androidx.viewbinding.ViewBinding
import mx.com.tala.R

class TopUpTermsAdapter(
    diffCallback: DiffUtil.ItemCallback<TopUpTermsRow>
) : BaseListAdapter<TopUpTermsRow, BaseViewHolder<TopUpTermsRow>>(
    diffCallback = diffCallback
) {

    inner class LabelViewHolder(
        private val binding: TopUpTermsRowEntryBinding
    ) : BaseViewHolder<TopUpTermsRow>(binding) {

        override fun bind(data: TopUpTermsRow) {
            // The cast relies on getItemViewType sending only LabelRow items to this holder; any
            // other row would throw ClassCastException.
            val row = data as LabelRow
            with(binding) {
                labelText.text = row.label
                    .resolveText(root.context)
                    .toSpannedText(row.labelAsBold)
                // labelColor is a color resource id, which is resolved against the view before it
                // is applied.
                labelText.setTextColor(row.labelColor.getViewColor(labelText))
                // A null value becomes an empty string, so a recycled holder's previous value text
                // is cleared rather than left on screen.
                valueText.text = row.value
                    ?.resolveText(root.context)
                    .orEmpty()
                    .toSpannedText(row.valueAsBold)
                valueText.setTextColor(row.valueColor.getViewColor(valueText))
            }
        }
    }

    inner class SpaceViewHolder(
        binding: ViewBinding
    ) : BaseViewHolder<TopUpTermsRow>(binding) {

        /**
         * SpaceRow has no fields, so there is nothing to bind.
         */
        override fun bind(data: TopUpTermsRow) {
            // Do nothing
        }
    }

    override fun inflateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TopUpTermsRow> =
        when (viewType) {
            // The viewType values are the layout ids that getItemViewType returns, so the two
            // methods must stay in step; an unmatched id throws IllegalArgumentException.
            R.layout.top_up_terms_row_entry ->
                LabelViewHolder(
                    TopUpTermsRowEntryBinding.inflate(inflater, parent, false)
                )
            R.layout.top_up_terms_space_row_entry ->
                SpaceViewHolder(
                    TopUpTermsSpaceRowEntryBinding.inflate(inflater, parent, false)
                )
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }

    /**
     * This when is exhaustive over the sealed TopUpTermsRow, so adding a row subtype forces a new
     * branch here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is LabelRow -> R.layout.top_up_terms_row_entry
            is SpaceRow -> R.layout.top_up_terms_space_row_entry
        }

    /**
     * Wraps the whole string in a single bold span when asBold is true, and otherwise appends it
     * plain; for example, "Total" with asBold true comes out fully bold.
     */
    private fun String.toSpannedText(asBold: Boolean): SpannedString =
        buildSpannedString {
            if (asBold) {
                bold { append(this@toSpannedText) }
            } else {
                append(this@toSpannedText)
            }
        }

    class DiffCallback : DiffUtil.ItemCallback<TopUpTermsRow>() {

        /**
         * Label rows are identified by label and value, so a change only in color or boldness
         * keeps the same item and is reported as a content change. Every other pair falls back to
         * equality, and SpaceRow is a single object.
         */
        override fun areItemsTheSame(oldItem: TopUpTermsRow, newItem: TopUpTermsRow): Boolean =
            if (oldItem is LabelRow && newItem is LabelRow) {
                (oldItem.label == newItem.label) && oldItem.value == newItem.value
            } else {
                oldItem == newItem
            }

        /**
         * Data class equality compares every LabelRow field, including the bold flags and colors.
         */
        override fun areContentsTheSame(oldItem: TopUpTermsRow, newItem: TopUpTermsRow): Boolean =
            oldItem == newItem
    }
}
