/*
 * Fills a RecyclerView with rows driven only by a count, not by document data. Each row shows a
 * one-based title and an underlined view link that passes its zero-based position to the callback.
 * updatedNumberOfDocs changes the count and redraws all rows.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.binding.AesDocsRvItemBinding

internal class DocumentsAdapter(
    private var numberOfDocs: Int = 0,
    private val onViewDocumentClicked: (pos: Int) -> Unit,
) : RecyclerView.Adapter<DocumentsAdapter.ViewHolder>() {

    override fun getItemCount(): Int = numberOfDocs

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = AesDocsRvItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        // Every holder gets the same callback, so rows differ only by the position passed at bind
        // time.
        return ViewHolder(itemBinding, onViewDocumentClicked)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updatedNumberOfDocs(number: Int) {
        // For example, a count going from 3 to 3 does nothing, while going from 3 to 5 rebinds
        // every row.
        if (numberOfDocs != number) {
            numberOfDocs = number
            notifyDataSetChanged()
        }
    }

    class ViewHolder(
        private val itemBinding: AesDocsRvItemBinding,
        private val onViewDocumentClicked: (pos: Int) -> Unit,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            with(itemBinding) {
                val context = root.context
                // Position 0 is shown as item 1, position 1 as item 2.
                tvContractName.text = context.getString(
                    R.string.onboard_sdk_aes_documents_list_item_title,
                    position + 1,
                )

                val viewDocTitle =
                    context.getString(R.string.onboard_sdk_aes_documents_list_item_view_doc)

                val span = SpannableString(viewDocTitle)
                // The underline covers the whole label, from index 0 to its length.
                span.setSpan(UnderlineSpan(), 0, span.length, 0)

                tvViewDoc.text = span
                // The position captured at bind time stays current because every count change
                // rebinds all rows.
                tvViewDoc.setOnClickListener { onViewDocumentClicked(position) }
            }
        }
    }
}
