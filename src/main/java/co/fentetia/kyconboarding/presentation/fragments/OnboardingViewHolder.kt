/*
 * Binds one onboarding step's texts and icons into a list row. Row taps are reported as the
 * adapter position, unless the step is marked completed.
 */
package co.fentetia.kyconboarding.presentation.fragments

import co.fentetia.baselistadapter.BaseViewHolder

import co.fentetia.kyconboarding.presentation.models.KycOverViewItem
import co.fentetia.utilities.view.setOnDebouncedClickListener

import databinding.KycOverviewItemBinding

import imageutils.setDrawableResCompat

import resources.R

class OnboardingViewHolder(
    private val binding: KycOverviewItemBinding,
    private val onItemClicked: (Int) -> Unit
) : BaseViewHolder<KycOverViewItem>(binding) {

    override fun bind(data: KycOverViewItem) {
        binding.apply {
            titleText.setText(data.title)
            descriptionText.setText(data.description)
            setDrawableResCompat(completedCheckmark, data.stepCompletedImage)
            setDrawableResCompat(rightArrow, data.stepNotStartedImage)
        }

        // Rebinding replaces the previous listener. The position is read when the tap happens, not
        // when the row is bound.
        itemView.setOnDebouncedClickListener {
            // Completed steps do not react to clicks.
            if (data.stepCompletedImage != R.drawable.ic_step_completed) {
                onItemClicked(adapterPosition)
            }
        }
    }
}
