package co.fentetia.wallet.benefits.presentation.views

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.wallet.benefits.presentation.model.CreditBenefitOfferItem
import co.fentetia.wallet.databinding.ItemCreditBenefitOfferBinding

/**
 * The credit benefits details' list of the program's offers (in no file of the first commit; written from the
 * screen's call): each offer's icon, title and description, its texts enabled while the offer is reached.
 */
class OtherOffersAdapter(private val offers: List<CreditBenefitOfferItem>) :
    RecyclerView.Adapter<OtherOffersAdapter.ItemViewHolder>() {

    class ItemViewHolder(val itemBinding: ItemCreditBenefitOfferBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemCreditBenefitOfferBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = offers.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val offer = offers[position]
        with(holder.itemBinding) {
            offerIconImageView.setImageResource(offer.iconResId)
            offerTitleTextView.text = offer.title
            offerDescriptionTextView.text = offer.description
            offerTitleTextView.isEnabled = offer.isActive
            offerDescriptionTextView.isEnabled = offer.isActive
        }
    }
}
