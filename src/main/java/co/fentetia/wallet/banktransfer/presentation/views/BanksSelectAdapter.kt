/*
 * Lists banks in a RecyclerView with at most one selected at a time. A click on a row goes to
 * toggleSelectedBank, which updates the selection, tells the listener and redraws only the old and
 * new rows. Each row's holder styles the name and shows a check mark when its bank equals the
 * selection. setBanks replaces the whole list and redraws every row, but it does not clear the
 * selection.
 */
package co.fentetia.wallet.banktransfer.presentation.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.utilities.TextFormatter2
import co.fentetia.common.utilities.TextViewUtils
import co.fentetia.utilities.view.setDebounceClickListener
import co.fentetia.walletmodule.StyleResources
import co.fentetia.walletmodule.databinding.BankItemBinding
import co.fentetia.wallet.banktransfer.domain.model.Bank

internal class BanksSelectAdapter(private val listener: BankItemSelectionListener) : RecyclerView.Adapter<BanksSelectAdapter.BankViewHolder>() {

  private var banks: List<Bank> = listOf()
  private var selectedBank: Bank? = null

  private fun toggleSelectedBank(bank: Bank?) {
    // The old row's index is found before selectedBank changes; -1 means nothing was selected or
    // that bank is not in the current list.
    val previousSelectionPosition = selectedBank?.let { banks.indexOf(it) } ?: -1

    // Clicking the selected bank again clears the selection, so the listener may receive null.
    selectedBank = if (bank == selectedBank) {
      null
    } else {
      bank
    }

    listener.onBankSelected(selectedBank)

    if (previousSelectionPosition != -1) {
      notifyItemChanged(previousSelectionPosition)
    }

    selectedBank?.let { notifyItemChanged(banks.indexOf(it)) }
  }

  fun setBanks(banks: List<Bank>) {
    this.banks = banks
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
    return BankViewHolder(BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }

  override fun getItemCount(): Int {
    return banks.size
  }

  override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
    val currentPosition = holder.adapterPosition
    holder.bind(banks[currentPosition], selectedBank)
    // The position is captured when the row is bound, and the click listener is replaced on each
    // rebind.
    holder.itemView.setDebounceClickListener { toggleSelectedBank(banks[currentPosition]) }
  }

  interface BankItemSelectionListener {
    fun onBankSelected(bank: Bank?)
  }

  internal class BankViewHolder(binding: BankItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private val titleView: TextView = binding.title
    private val checkImage: ImageView = binding.checkImage

    fun bind(bank: Bank, selectedBank: Bank?) {
      titleView.text = TextFormatter2.format(bank.name)
      if (bank == selectedBank) {
        TextViewUtils.setTextAppearance(titleView, StyleResources.selectedBankTextAppearance)
        checkImage.visibility = View.VISIBLE
      } else {
        TextViewUtils.setTextAppearance(titleView, StyleResources.bankTextAppearance)
        checkImage.visibility = View.GONE
      }
    }
  }
}
