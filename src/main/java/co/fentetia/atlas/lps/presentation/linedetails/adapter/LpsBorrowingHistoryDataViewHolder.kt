/*
 * Fills one borrowing-history row from its UI model: date and status are set directly, and the
 * amount display text is resolved to a string first.
 */
package co.fentetia.atlas.lps.presentation.linedetails.adapter

import co.fentetia.atlas.lps.presentation.impl.databinding.ItemLpsBorrowingHistoryDataBinding
import co.fentetia.atlas.lps.presentation.linedetails.model.LpsBorrowingHistoryUiModel
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

internal class LpsBorrowingHistoryDataViewHolder(
    private val binding: ItemLpsBorrowingHistoryDataBinding
) : BaseViewHolder<LpsBorrowingHistoryUiModel>(binding) {

    override fun bind(data: LpsBorrowingHistoryUiModel) {
        binding.date.text = data.date
        binding.indicator.text = data.status
        // StringDisplayText supplies literal text, ResourceDisplayText is resolved through the
        // row's context, and any other kind of display text leaves the amount empty.
        binding.amount.text = when (val amount = data.amount) {
            is StringDisplayText -> amount.text
            is ResourceDisplayText -> binding.root.context.getString(amount.resourceId)
            else -> ""
        }
    }
}
