package co.fentetia.legacy.talakyc.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.legacy.webapi.kyc.dto.UserId

/**
 * The IDs that the user may verify with, one row each (its name beside its icon); a tap hands the ID
 * to [listener] (no file held it; written from IdSelectionActivity, which builds it and listens).
 */
class IdListAdapter(
    private val ids: List<UserId>,
    private val listener: IdListListener,
) : RecyclerView.Adapter<IdListAdapter.IdViewHolder>() {

    interface IdListListener {
        fun onIdChosen(id: UserId)
    }

    class IdViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IdViewHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            compoundDrawablePadding = padding
        }
    )

    override fun onBindViewHolder(holder: IdViewHolder, position: Int) {
        val id = ids[position]
        holder.view.setText(id.nameResId)
        holder.view.setCompoundDrawablesRelativeWithIntrinsicBounds(id.smallIconResId, 0, 0, 0)
        holder.view.setOnClickListener { listener.onIdChosen(id) }
    }

    override fun getItemCount() = ids.size
}
