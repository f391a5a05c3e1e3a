/*
 * RecyclerView adapter that shows a fixed list of qualification steps, one row per item. Each bind
 * sets every optional view to shown or hidden. The step number, title and icon show only for items
 * with a title, and the description shows only when it is not empty. The cash-in button shows only
 * on flagged items and calls the single callback given at construction. The list is taken once and
 * the adapter never calls notify methods, so it shows the contents it was built with.
 */
package co.fentetia.wallet.benefits.presentation.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.view.extension.setVisible as setVisibleOrGone
import co.fentetia.utilities.view.setSafeClickListener
import co.fentetia.wallet.R
import co.fentetia.wallet.benefits.presentation.model.QualificationItem
import co.fentetia.wallet.databinding.ItemQualificationInstructionBinding

class QualificationInstructionsAdapter(
    private val instructionsList: List<QualificationItem>,
    private val onCashInClicked: () -> Unit
) : RecyclerView.Adapter<QualificationInstructionsAdapter.ItemViewHolder>() {

    class ItemViewHolder(val itemBinding: ItemQualificationInstructionBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        val binding = ItemQualificationInstructionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = instructionsList.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // position is always below getItemCount, so this index is within the list.
        val item = instructionsList[position]

        with(holder.itemBinding) {
            // Position, title and icon are only shown for items that have a title.
            val hasTitle = item.title.isNotEmpty()
            // The number is position + 1 and counts every row, including rows without a title. If
            // the item at position 1 has no title, the item at position 2 still shows step 3.
            this.positionTextView.text = holder.itemView.context.getString(R.string.credit_benefits_qualification_step_number, position + 1)
            this.positionTextView.setVisibleOrGone(hasTitle)

            this.titleTextView.text = item.title
            this.titleTextView.setVisibleOrGone(hasTitle)

            // The icon resource is set even when the icon is then hidden.
            this.iconImageView.setImageResource(item.iconResId)
            this.iconImageView.setVisibleOrGone(hasTitle)

            // An empty description hides the view.
            if (item.description.isNotEmpty()) {
                this.stepDescription.text = item.description
                this.stepDescription.visibility = View.VISIBLE
            } else {
                // Both branches set visibility because recycled holders keep the state of the item
                // they showed before.
                this.stepDescription.visibility = View.GONE
            }

            // The button is only made visible and wired here. Items without it have the button
            // hidden.
            if (item.hasCashInButton) {
                this.cashinActionButton.visibility = View.VISIBLE
                // The callback takes no item, so every cash-in button runs the same action.
                // Recycled holders on hidden rows keep their old listener, but it cannot be
                // clicked while the button is gone.
                this.cashinActionButton.setSafeClickListener { onCashInClicked() }
            } else {
                this.cashinActionButton.visibility = View.GONE
            }
        }
    }
}
