/*
 * Renders each reason-for-contact model as a dropdown row. getView inflates a row or reuses one,
 * keeps its view holder in the root view's tag, then sets the title from getLabel and shows or
 * hides both icons from getIconsVisibility.
 */
package co.fentetia.support.zendesk.reasonforcontact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.support.zendesk.databinding.SpinnerDropdownItemBinding
import co.fentetia.support.zendesk.presentation.reasonforcontact.models.ReasonForContactUiModel
import mx.com.tala.R

internal class ReasonForContactDropDownAdapter(
    context: Context,
    layoutResourceId: Int,
    items: List<ReasonForContactUiModel>
) : ArrayAdapter<ReasonForContactUiModel>(context, layoutResourceId, items) {

    override fun getView(
        position: Int,
        recycledView: View?,
        parent: ViewGroup
    ): View {
        val item = getItem(position)

        // A recycled view is assumed to come from this adapter, so its tag already holds the
        // holder set at inflation; only new rows are inflated.
        val viewHolder: ReasonForContactViewHolder = if (recycledView == null) {
            val binding = SpinnerDropdownItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val viewHolder = ReasonForContactViewHolder(binding)
            // Storing the holder in the tag lets the else branch recover it when this row is
            // reused.
            binding.root.tag = viewHolder
            viewHolder
        } else {
            recycledView.tag as ReasonForContactViewHolder
        }

        val label = getLabel(context, item)
        val (leftIconVisible, rightIconVisible) = getIconsVisibility(item)
        viewHolder.apply {
            titleView.text = label
            iconLeft.isVisible = leftIconVisible
            iconRight.isVisible = rightIconVisible
        }

        return viewHolder.itemView
    }

    /**
     * Empty and Back get fixed localized strings; topics and any other value, a null item
     * included, are shown through toString().
     */
    private fun getLabel(context: Context, item: ReasonForContactUiModel?) = when (item) {
        is ReasonForContactUiModel.Topic -> item.toString()
        ReasonForContactUiModel.Empty -> context.getString(R.string.support_reason_for_contact_empty_option)
        is ReasonForContactUiModel.Back -> context.getString(R.string.support_reason_for_contact_back_option)
        else -> item.toString()
    }

    /**
     * A null item yields Pair(false, false), which hides both icons; otherwise each flag is read
     * straight from the model.
     */
    private fun getIconsVisibility(item: ReasonForContactUiModel?): Pair<Boolean, Boolean> {
        val leftIconVisible = item?.withIconLeft ?: false
        val rightIconVisible = item?.withIconRight ?: false

        return Pair(leftIconVisible, rightIconVisible)
    }

    /**
     * Holds the three row views so repeated binds skip looking them up again.
     */
    class ReasonForContactViewHolder(binding: SpinnerDropdownItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val titleView = binding.itemText
        val iconLeft = binding.itemIconLeft
        val iconRight = binding.itemIconRight
    }
}
