/*
 * Shows each string of a fixed list as one row of a RecyclerView, with a single row type.
 * onCreateViewHolder inflates a row binding and wraps it in RejectionReasonVieHolder,
 * onBindViewHolder fills it, and getItemCount bounds the positions.
 */
package co.fentetia.atlas.talakyc.presentation.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.fentetia.kyc.common.databinding.ListItemRejectionReasonsBinding

internal class RejectionReasonsAdapter(val reasons: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return RejectionReasonVieHolder(ListItemRejectionReasonsBinding.inflate(layoutInflater))
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns RejectionReasonVieHolder;
     * position stays below reasons.size, which getItemCount reports.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RejectionReasonVieHolder).binding.textRejectionReason.setText(reasons[position])
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    internal class RejectionReasonVieHolder(val binding: ListItemRejectionReasonsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
