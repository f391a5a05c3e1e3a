/*
 * Shows a list of numbered document rows built from a count alone, without any document data. Each
 * row's underlined link reports that row's position back through the callback given at
 * construction. updateNumberOfDocs resizes the list.
 */
package com.telrofen.welcome_sdk.ui.qes

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.binding.QesDocsRvItemBinding

internal class QESDocumentsAdapter(
    private var numberOfDocs: Int = 0,
    private val onViewDocumentClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<QESDocumentsAdapter.ViewHolder>() {

    class ViewHolder(
        private val itemBinding: QesDocsRvItemBinding,
        private val onViewDocumentClicked: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(position: Int) {
            val context = itemBinding.root.context

            // Titles are one-based, so position 0 shows document 1.
            itemBinding.contractName.text = context.getString(
                R.string.onboard_sdk_qes_documents_list_item_title,
                position + 1
            )

            val viewDocTxt = SpannableString(context.getString(R.string.onboard_sdk_qes_documents_list_item_view_doc))
            viewDocTxt.setSpan(UnderlineSpan(), 0, viewDocTxt.length, 0)
            itemBinding.viewDocText.text = viewDocTxt
            // The callback gets the position this row was bound at, which the caller can use as an
            // index into its own document list.
            itemBinding.viewDocText.setOnClickListener { onViewDocumentClicked(position) }
        }
    }

    override fun getItemCount(): Int {
        return numberOfDocs
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = QesDocsRvItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding, onViewDocumentClicked)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateNumberOfDocs(number: Int) {
        // Ignores negative and unchanged counts, so a repeated update does not redraw every row;
        // for example, a count of 3 updated to 3 or to -1 stays at 3.
        if (numberOfDocs != number && number >= 0) {
            numberOfDocs = number
            notifyDataSetChanged()
        }
    }
}
