/*
 * Shows a list of referral steps in a RecyclerView using one of two row layouts per item.
 * getItemViewType sends InitialStep items to type 0 and every other item to type 1.
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder checks both the item
 * subclass and the holder class again before it calls the holder's bind extension. The list
 * diffing uses whatever callback is passed to the constructor; DiffCallback is the version here
 * that compares by equality.
 */
package co.fentetia.referrals.presentation.mvp

import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.referrals.data.models.TwoWayReferralStep
import co.fentetia.referrals.databinding.ItemReferralStepBinding
import co.fentetia.referrals.databinding.ItemReferralStepInitialBinding
import mx.com.tala.R

class ReferralStepsAdapter(
    diffCallback: DiffUtil.ItemCallback<TwoWayReferralStep>
) : ListAdapter<TwoWayReferralStep, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * View type codes. Any item that is not an InitialStep gets REWARD_TRIGGER_STEP, so only two
     * layouts are ever requested.
     */
    companion object {
        private const val INITIAL_STEP = 0
        private const val REWARD_TRIGGER_STEP = 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is TwoWayReferralStep.InitialStep) INITIAL_STEP else REWARD_TRIGGER_STEP
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch checks both the item subclass and the holder class. If either does not
        // match, nothing is bound and the row keeps whatever content the recycled holder had.
        when (getItemViewType(position)) {
            INITIAL_STEP -> when (val item = getItem(position)) {
                is TwoWayReferralStep.InitialStep ->
                    (holder as? InitialStepViewHolder)?.apply {
                        // bind is a member extension of the holder, so it can only be called
                        // inside apply, where the holder is in scope. The step is the receiver, so
                        // the step's properties are read directly inside bind.
                        item.bind(position)
                    }
                else -> Unit
            }
            REWARD_TRIGGER_STEP -> when (val item = getItem(position)) {
                is TwoWayReferralStep.RewardTriggerStep ->
                    (holder as? RewardStepViewHolder)?.apply {
                        item.bind(position)
                    }
                else -> Unit
            }
            else -> Unit
        }
    }

    /**
     * Any view type other than INITIAL_STEP falls to the reward-step layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        INITIAL_STEP -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_referral_step_initial, parent, false)
            // The view is inflated with attachToRoot false because the RecyclerView attaches it
            // itself; bind only wraps the view that already exists.
            InitialStepViewHolder(ItemReferralStepInitialBinding.bind(view))
        }
        else -> {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_referral_step, parent, false)
            RewardStepViewHolder(ItemReferralStepBinding.bind(view))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<TwoWayReferralStep>() {

        /**
         * Identity and content checks both use equality, so a step whose data changed is treated
         * as a removed item plus an inserted one, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: TwoWayReferralStep, newItem: TwoWayReferralStep) = oldItem == newItem

        override fun areContentsTheSame(oldItem: TwoWayReferralStep, newItem: TwoWayReferralStep) = oldItem == newItem
    }

    inner class InitialStepViewHolder(val binding: ItemReferralStepInitialBinding) : RecyclerView.ViewHolder(binding.root) {
        fun TwoWayReferralStep.InitialStep.bind(position: Int) {
            binding.stepBg.setBackgroundResource(background)
            // Positions start at zero but are shown from one, so position 0 displays "1".
            binding.stepNumber.text = "${position + 1}"
            binding.stepDescription.setText(stepDescription)
            binding.stepPerson1.setImageResource(person1Image)
            binding.stepPerson2.setImageResource(person2Image)
            (binding.heartBeatingImage.drawable as? Animatable)?.start()
        }
    }

    inner class RewardStepViewHolder(val binding: ItemReferralStepBinding) : RecyclerView.ViewHolder(binding.root) {
        fun TwoWayReferralStep.RewardTriggerStep.bind(position: Int) {
            with(binding) {
                stepBg.setBackgroundResource(background)
                // The connector is hidden on the item flagged as last, so no line hangs off the
                // final step.
                connector.visibility = if (isLastItem.not()) View.VISIBLE else View.GONE
                stepNumber.text = "${position + 1}"
                // Inside with(binding), a bare stepReward would mean the view, so this@bind is
                // needed to read the step's text.
                stepReward.text = this@bind.stepReward
                // The theme argument is null, so the color resource resolves without theme
                // attributes.
                stepReward.setTextColor(
                    root.resources.getColor(
                        stepRewardTextColor,
                        null
                    )
                )
                stepChatBubble.root.setBackgroundResource(R.drawable.ic_chat_bubble)
                // bubbleCaption holds a string resource id, which is resolved through the root
                // view's context.
                stepChatBubble.bubbleCaption.text = root.context.getString(bubbleCaption)
                stepDescription.setText(this@bind.stepDescription)
                stepPerson2.setImageResource(stepPerson2Image)
            }
        }
    }
}
