package co.fentetia.kyc.selectid.presentation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.kyc.domain.KycIdType

/**
 * The ID types, one row each under its label; a tap hands the type to [onIdTypeClicked] (no file held it; written
 * from [KycSelectIdActivity], which builds it and listens).
 */
class KycSelectIdAdapter(
    private val idTypes: List<KycIdType>,
    private val onIdTypeClicked: (KycIdType) -> Unit,
) : RecyclerView.Adapter<KycSelectIdAdapter.IdTypeViewHolder>() {

    class IdTypeViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = IdTypeViewHolder(
        TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    )

    override fun onBindViewHolder(holder: IdTypeViewHolder, position: Int) {
        val idType = idTypes[position]
        holder.view.setText(idType.fromKycIdTypeToText())
        holder.view.setOnClickListener { onIdTypeClicked(idType) }
    }

    override fun getItemCount() = idTypes.size
}
