package co.fentetia.wallet.benefits.presentation.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitAdditionalInfoItem
import co.fentetia.wallet.databinding.ItemCreditBenefitAdditionalInfoBinding

/**
 * The path to approval's additional notes (in no file of the first commit; written from the screen's call): each
 * note's icon and text.
 */
class CreditBenefitAdditionalInfoAdapter(private val items: List<CreditBenefitAdditionalInfoItem>) :
    RecyclerView.Adapter<CreditBenefitAdditionalInfoAdapter.ItemViewHolder>() {

    class ItemViewHolder(val itemBinding: ItemCreditBenefitAdditionalInfoBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemCreditBenefitAdditionalInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.itemBinding.additionalInfoIcon.setImageResource(item.iconResId)
        holder.itemBinding.additionalInfoMessage.text = item.description
    }
}
