/*
 * Lists bank cards in the multipurpose single-item layout, handing onItemClick to each view holder
 * it inflates.
 */
package co.fentetia.cashoutoptions.cashout.banks.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.common.cico.ui.databinding.CicoMultipurposeSingleItemBinding

class SearchBankAdapter internal constructor(val onItemClick:(SelectBankOptionsItem.BanksCardData) -> Unit) : BaseListAdapter<SelectBankOptionsItem.BanksCardData, SearchBankViewHolder>(object : DiffUtil.ItemCallback<SelectBankOptionsItem.BanksCardData>() {

  /**
   * Items are matched by id, so a card whose other fields change is updated in place rather than
   * removed and reinserted.
   */
  override fun areItemsTheSame(oldItem: SelectBankOptionsItem.BanksCardData, newItem: SelectBankOptionsItem.BanksCardData): Boolean = oldItem.id == newItem.id

  /**
   * Contents compare with equals, so whether a change triggers a rebind depends on how
   * BanksCardData defines equality.
   */
  override fun areContentsTheSame(oldItem: SelectBankOptionsItem.BanksCardData, newItem: SelectBankOptionsItem.BanksCardData): Boolean = oldItem == newItem
}) {
  override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
      SearchBankViewHolder(CicoMultipurposeSingleItemBinding.inflate(inflater, parent), onItemClick)
}
