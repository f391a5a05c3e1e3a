/*
 * Renders cover page rows in a RecyclerView with four row kinds: title, entry, entry enquiry and
 * divider. getItemViewType maps each row class to an int view type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder then fills the holder by its class. The owner
 * sets rows and must notify the adapter itself. Only title and entry rows get content; enquiry and
 * divider rows show their static layouts.
 */
package co.fentetia.loan.ui.acceptance.coverpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import co.fentetia.loan.ui.acceptance.databinding.CoverPageRowDividerBinding
import co.fentetia.loan.ui.acceptance.databinding.CoverPageRowEntryBinding
import co.fentetia.loan.ui.acceptance.databinding.CoverPageRowEntryEnquiryBinding
import co.fentetia.loan.ui.acceptance.databinding.CoverPageRowTitleBinding
import mx.com.tala.R

class CoverPageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ints link getItemViewType to onCreateViewHolder. Both must use the same value for each
     * row class, or a row gets the wrong holder.
     */
    private companion object {
        private const val viewTypeTitle = 1
        private const val viewTypeEntry = 2
        private const val viewTypeEntryEnquiry = 3
        private const val viewTypeDivider = 4
    }

    /**
     * Keeps the title TextView; its text is a fixed string, not taken from the row.
     */
    @Suppress("Detekt.UnusedPrivateClass")
    private class TitleViewHolder(binding: CoverPageRowTitleBinding) : ViewHolder(binding.root) {
        val title = binding.title
    }
    /**
     * Keeps the entry's title and value views so binding avoids repeated lookups.
     */
    @Suppress("Detekt.UnusedPrivateClass")
    private class EntryViewHolder(binding: CoverPageRowEntryBinding) : ViewHolder(binding.root) {
        val title = binding.coverPageRowEntryTitle
        val value = binding.coverPageRowEntryValue
    }

    /**
     * Holds only the inflated root view, since binding sets nothing on it.
     */
    @Suppress("Detekt.UnusedPrivateClass")
    private class EntryEnquiryViewHolder(view: View) : ViewHolder(view)

    private class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Assigning a new list does not notify the RecyclerView; callers must call a notify method
     * afterwards.
     */
    var rows: List<CoverPageRow> = emptyList()

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = when (rows[position]) {
        is CoverPageRow.Title -> viewTypeTitle
        is CoverPageRow.Entry -> viewTypeEntry
        is CoverPageRow.EntryEnquiry -> viewTypeEntryEnquiry
        is CoverPageRow.Divider -> viewTypeDivider
    }

    @Suppress("Detekt.ComplexMethod")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type outside 1 to 4 throws, which can only happen if getItemViewType and this
        // method disagree.
        return when (viewType) {
            viewTypeTitle -> {
                TitleViewHolder(
                    CoverPageRowTitleBinding.bind(
                        layoutInflater.inflate(R.layout.cover_page_row_title, parent, false)
                    )
                )
            }
            viewTypeEntry -> {
                EntryViewHolder(
                    CoverPageRowEntryBinding.bind(
                        layoutInflater.inflate(R.layout.cover_page_row_entry, parent, false)
                    )
                )
            }
            viewTypeEntryEnquiry -> {
                EntryEnquiryViewHolder(
                    CoverPageRowEntryEnquiryBinding.bind(
                        layoutInflater.inflate(R.layout.cover_page_row_entry_enquiry, parent, false)
                    ).root
                )
            }
            viewTypeDivider -> {
                DividerViewHolder(
                    CoverPageRowDividerBinding.bind(
                        layoutInflater.inflate(R.layout.cover_page_row_divider, parent, false)
                    ).root
                )
            }
            else -> throw IllegalArgumentException("Invalid viewType: $viewType")
        }
    }

    @Suppress("Detekt.ComplexMethod")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Binding dispatches on the holder's class. The row cast below holds only while the row at
        // this position still matches the type the holder was created for.
        val row = rows[position]
        when (holder) {
            is TitleViewHolder -> {
                row as CoverPageRow.Title
                // Every title row shows the same string resource, whatever the row holds.
                holder.title.setText(R.string.cover_page_title)
            }
            is EntryViewHolder -> {
                row as CoverPageRow.Entry
                holder.title.text = row.title
                // A blank value hides its view. For example, a value of "  " is hidden, while "0"
                // is shown.
                holder.value.isVisible = row.value.isNotBlank()
                holder.value.text = row.value
                // A new listener built from this row replaces any listener left from the row this
                // recycled holder showed before.
                holder.value.linkClickListener = EntryLinkClickListener(row)
            }
            is EntryEnquiryViewHolder -> {
                // Do nothing by the moment
            }
            is DividerViewHolder -> {
                // Do nothing by the moment
            }
            else -> throw IllegalArgumentException("Invalid ViewHolder: $holder")
        }
    }
}
