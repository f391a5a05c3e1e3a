package co.fentetia.locmultidraw.onboarding.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.locmultidraw.databinding.ItemOnboardingPageBinding

/** Shows the onboarding's pages in the dialog's pager, one page each. */
internal class OnboardingPagerAdapter :
    ListAdapter<OnboardingPageItem, OnboardingPagerAdapter.PageViewHolder>(PageDiff) {

    class PageViewHolder(val binding: ItemOnboardingPageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageViewHolder(ItemOnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = getItem(position)
        holder.binding.title.setText(page.title)
        holder.binding.description.setText(page.description)
    }

    private object PageDiff : DiffUtil.ItemCallback<OnboardingPageItem>() {
        override fun areItemsTheSame(oldItem: OnboardingPageItem, newItem: OnboardingPageItem) = oldItem == newItem
        override fun areContentsTheSame(oldItem: OnboardingPageItem, newItem: OnboardingPageItem) = oldItem == newItem
    }
}
