/*
 * Shows the QR payment steps as a list, one row per QrInstructions holding its step number and
 * text. Updates are diffed so that only changed rows rebind.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.common.cico.ui.databinding.ItemQrPaymentInstructionStepBinding

class QrInstructionListAdapter : BaseListAdapter<QrInstructions, QrInstructionListAdapter.ViewHolder>(
  diffCallback = QrInstructionDataDiffUtil()
) {
  class QrInstructionDataDiffUtil : DiffUtil.ItemCallback<QrInstructions>() {
    /**
     * Rows are matched by id, so two steps that share an id are treated as the same row.
     */
    override fun areItemsTheSame(
      oldItem: QrInstructions,
      newItem: QrInstructions
    ) = oldItem.id == newItem.id

    /**
     * Contents are compared with equals, so a matched row rebinds only when its value differs.
     */
    override fun areContentsTheSame(
      oldItem: QrInstructions,
      newItem: QrInstructions
    ) = oldItem == newItem
  }

  inner class ViewHolder(private val binding: ItemQrPaymentInstructionStepBinding) :
    BaseViewHolder<QrInstructions>(binding) {
    /**
     * Silences the lint warning about setting text built in code rather than taken from resources.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(data: QrInstructions) {
      with(binding) {
        tvInstructionTitle.text = data.instruction
        // The visible step number is the id itself, so id 3 shows "3".
        tvQrInstructionStep.text = (data.id).toString()
      }
    }
  }

  /**
   * attachToParent is false because RecyclerView adds the item view itself.
   */
  override fun inflateViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    viewType: Int
  ) = ViewHolder(
    ItemQrPaymentInstructionStepBinding.inflate(inflater, parent, false)
  )
}
