/*
 * Shows payment instruction steps in a list. inflateViewHolder() inflates the step layout, finds
 * each required child and wraps them in a binding for the ViewHolder. The ViewHolder copies a
 * step's number, title and description into three text views. InstructionDataDiffUtil decides
 * which steps are the same item and which ones changed.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.cashin.databinding.ItemPaymentInstructionStepBinding
import co.fentetia.cashin.presentation.paymentinstructions.InstructionData
import mx.com.tala.R
import androidx.viewbinding.ViewBindings

class InstructionListAdapter(
    diffCallback: DiffUtil.ItemCallback<InstructionData>,
) : BaseListAdapter<InstructionData, InstructionListAdapter.ViewHolder>(diffCallback) {

    override fun inflateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): BaseViewHolder<InstructionData> {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val view = inflater.inflate(R.layout.item_payment_instruction_step, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.instruction_step_container
        // missingId moves to the next id just before each lookup, so a failed lookup throws an
        // exception that names that view. The container is only checked for presence and is not
        // kept in the binding.
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.instruction_step_container) != null) {
            missingId = R.id.tv_instruction_step
            val stepView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_instruction_step)
            if (stepView != null) {
                missingId = R.id.tv_instruction_title
                val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_instruction_title)
                if (titleView != null) {
                    missingId = R.id.tv_instructions
                    val instructionsView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_instructions)
                    if (instructionsView != null) {
                        // The root view must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        val binding = ItemPaymentInstructionStepBinding(
                            view as ConstraintLayout, stepView, titleView, instructionsView
                        )
                        return ViewHolder(binding)
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class InstructionDataDiffUtil : DiffUtil.ItemCallback<InstructionData>() {
        /**
         * Identity is the step number, so two steps that share a number count as the same item.
         */
        override fun areItemsTheSame(oldItem: InstructionData, newItem: InstructionData): Boolean {
            return oldItem.stepNo == newItem.stepNo
        }

        override fun areContentsTheSame(
            oldItem: InstructionData,
            newItem: InstructionData,
        ): Boolean {
            // Uses InstructionData's equals, so what counts as changed contents depends on that
            // type.
            return oldItem == newItem
        }

    }

    inner class ViewHolder(val binding: ItemPaymentInstructionStepBinding) :
        BaseViewHolder<InstructionData>(binding) {
        override fun bind(data: InstructionData) {
            binding.run {
                tvInstructionStep.text = data.stepNo
                tvInstructionTitle.text = data.title
                tvInstructions.text = data.description
            }
        }
    }
}
