package co.fentetia.wallet.savings.presentation.mvp

import androidx.recyclerview.widget.RecyclerView
import co.fentetia.feature.databinding.InvestmentTypeLayoutBinding

/** A category's row in the category choice (in no file of the first commit; written from the adapter's calls). */
internal class SavingCategoryViewHolder(binding: InvestmentTypeLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    val icon = binding.icon
    val label = binding.label
}
