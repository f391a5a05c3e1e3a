/*
 * Lists billers in a RecyclerView, showing each one's name plus an icon for enabled billers, and
 * hands a tapped row's biller to the callback given to the constructor. setBillers replaces the
 * whole list and redraws every row. Each view holder receives the same callback from the adapter,
 * so every row reports taps the same way.
 */
package co.fentetia.billpay.presentation.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.billpay.databinding.BillerItemBinding
import co.fentetia.billpay.domain.model.Biller
import co.fentetia.view.extension.setVisible
import co.fentetia.utilities.view.setDebounceClickListener

internal open class BillPaySelectBillerAdapter(
        private val onBillerItemClicked: (Biller) -> Unit
) : RecyclerView.Adapter<BillPaySelectBillerAdapter.BillPaySelectBillerViewHolder>() {
    private var billers: List<Biller> = emptyList()

    override fun onBindViewHolder(viewHolder: BillPaySelectBillerViewHolder, position: Int) {
        viewHolder.bind(billers[viewHolder.adapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPaySelectBillerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BillerItemBinding.inflate(inflater, parent, false)

        return BillPaySelectBillerViewHolder(binding, onBillerItemClicked)
    }

    fun setBillers(billers: List<Biller>) {
        this.billers = billers
        // A full refresh is needed because the list is swapped wholesale with no diff; an empty
        // list simply leaves zero rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return billers.size
    }

    inner class BillPaySelectBillerViewHolder(
            private val binding: BillerItemBinding,
            private val onBillerItemClicked: (Biller) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(biller: Biller) {
            binding.billerName.text = biller.name
            // The icon shows only for enabled billers.
            binding.billerIconImageview.setVisible(biller.isEnabled)
            // The listener is set again on every bind, so a recycled row reports the biller it now
            // shows, not one it showed earlier.
            binding.root.setDebounceClickListener { onBillerItemClicked(biller) }
        }
    }
}
