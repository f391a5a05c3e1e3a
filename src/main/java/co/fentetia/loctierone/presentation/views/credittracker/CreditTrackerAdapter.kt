package co.fentetia.loctierone.presentation.views.credittracker

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.loctierone.domain.models.CreditTrackerMilestoneItemUiModel
import databinding.CreditTrackerItemBinding

/**
 * The credit tracker's milestones, one row each (in no file; written from its callers): the milestone's title and
 * subtitle, a locked one dimmed.
 */
class CreditTrackerAdapter : RecyclerView.Adapter<CreditTrackerAdapter.ViewHolder>() {

    private var items: List<CreditTrackerMilestoneItemUiModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun submitItems(items: List<CreditTrackerMilestoneItemUiModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CreditTrackerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding) {
        val item = items[position]
        milestoneTitle.text = item.title
        milestoneSubtitle.text = item.subtitle
        root.alpha = if (item.disableCard) DISABLED_ALPHA else 1f
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: CreditTrackerItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val DISABLED_ALPHA = 0.5f
    }
}
