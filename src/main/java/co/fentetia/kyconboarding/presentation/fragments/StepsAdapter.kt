package co.fentetia.kyconboarding.presentation.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import co.fentetia.baselistadapter.BaseListAdapter
import co.fentetia.baselistadapter.BaseViewHolder
import co.fentetia.kyconboarding.presentation.models.KycOverViewItem
import databinding.KycOverviewItemBinding

/**
 * The KYC overview's steps (the first commit names it, in no file): one [OnboardingViewHolder] a step, and a click
 * on a step that is not completed hands its position to [onItemClicked] (0 the survey, 1 the photos).
 */
class StepsAdapter(
    private val onItemClicked: (Int) -> Unit
) : BaseListAdapter<KycOverViewItem, OnboardingViewHolder>(DIFF) {

    override fun inflateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BaseViewHolder<KycOverViewItem> =
        OnboardingViewHolder(KycOverviewItemBinding.inflate(inflater, parent, false), onItemClicked)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<KycOverViewItem>() {
            override fun areItemsTheSame(oldItem: KycOverViewItem, newItem: KycOverViewItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: KycOverViewItem, newItem: KycOverViewItem) = oldItem == newItem
        }
    }
}
