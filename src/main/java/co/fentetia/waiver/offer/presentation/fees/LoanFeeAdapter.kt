package co.fentetia.waiver.offer.presentation.fees

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.common.rebrand.style.UiStyle
import co.fentetia.waiver.databinding.ItemWaiverLoanFeeBinding

/** The waiver offer's fee rows (written from WaiverOfferFragment): a waived fee's value is struck through. */
class LoanFeeAdapter(private val uiStyle: UiStyle) : ListAdapter<LoanFeeUiModel, LoanFeeAdapter.FeeViewHolder>(FeeDiff) {

    class FeeViewHolder(val binding: ItemWaiverLoanFeeBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeeViewHolder(ItemWaiverLoanFeeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FeeViewHolder, position: Int) {
        val fee = getItem(position)
        holder.binding.feeName.text = fee.name
        holder.binding.feeValue.text = fee.value
        holder.binding.feeValue.paintFlags = if (fee.isWaiver) {
            holder.binding.feeValue.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.binding.feeValue.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }

    private object FeeDiff : DiffUtil.ItemCallback<LoanFeeUiModel>() {
        override fun areItemsTheSame(oldItem: LoanFeeUiModel, newItem: LoanFeeUiModel) = oldItem.name == newItem.name
        override fun areContentsTheSame(oldItem: LoanFeeUiModel, newItem: LoanFeeUiModel) = oldItem == newItem
    }
}
