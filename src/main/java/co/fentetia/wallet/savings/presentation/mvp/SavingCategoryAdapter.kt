/*
 * Shows a fixed list of savings categories in a RecyclerView, one inflated row per item. Each row
 * shows the item's icon and name, and a debounced tap passes the item to clickListener, which does
 * nothing by default.
 */
package co.fentetia.wallet.savings.presentation.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.feature.databinding.InvestmentTypeLayoutBinding
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.wallet.savings.presentation.model.SavingCategoryItem

internal class SavingCategoryAdapter(
    private val savingCategoriesListItem: List<SavingCategoryItem>,
    private val clickListener: (SavingCategoryItem) -> Unit = {}
) : RecyclerView.Adapter<SavingCategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingCategoryViewHolder =
        SavingCategoryViewHolder(
            InvestmentTypeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = savingCategoriesListItem.size

    // The list is fixed at construction, so positions index straight into it. The listener is set
    // again on every bind, so each recycled row reports the item it currently shows.
    override fun onBindViewHolder(holder: SavingCategoryViewHolder, position: Int) {
        val item = savingCategoriesListItem[position]
        holder.icon.setImageResource(item.iconDrawable)
        holder.label.setText(item.name)
        holder.itemView.setDebounceClickListener { clickListener.invoke(item) }
    }
}
