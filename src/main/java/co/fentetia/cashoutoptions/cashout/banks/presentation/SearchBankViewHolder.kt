/*
 * Fills a list row from a bank card item with its name, fee, image and an unavailable label, and
 * passes taps on the row to the given callback.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import android.view.View
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.common.cico.ui.databinding.CicoMultipurposeSingleItemBinding
import co.fentetia.utilities.view.setDebounceClickListener

class SearchBankViewHolder(
    private val binding: CicoMultipurposeSingleItemBinding,
    val onItemClicked: (SelectBankOptionsItem.BanksCardData) -> Unit,
) : BaseViewHolder<SelectBankOptionsItem.BanksCardData>(binding) {
    override fun bind(data: SelectBankOptionsItem.BanksCardData) {
        with(binding) {
            bankNameText.text = data.bank.name
            transferFeeAmountText.text = data.serviceFee
            // GONE, so an available bank's row leaves no gap for the label.
            unavailableText.visibility = if (data.isUnavailable) View.VISIBLE else View.GONE
            bankImage.setImageResource(data.image)
            // Set again on every bind, so a recycled row reports the data it was last bound to.
            itemView.setDebounceClickListener {
                onItemClicked(data)
            }
        }
    }
}
