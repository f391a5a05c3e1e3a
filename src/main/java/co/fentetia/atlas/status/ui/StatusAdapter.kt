/*
 * Renders a vertical ladder of status tiers in a RecyclerView, with one item per entry of
 * scoreTiers, each inflated from the item_status_tier layout. The adapter picks one of two
 * ViewHolder subclasses for every item from the design passed in. Each holder compares its tier
 * with the single current tier to decide between locked and unlocked styling. Both holders call
 * the shared bindUnlocked first and apply their own overrides after it, so that order must be
 * kept. Connector lines above and below each badge join neighbouring items and are hidden at the
 * ends of the list.
 */
package co.fentetia.atlas.status.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import co.fentetia.atlas.status.databinding.ItemStatusTierBinding
import co.fentetia.atlas.status.ui.models.StatusDesign
import co.fentetia.atlas.status.ui.models.StatusTier
import mx.com.tala.R

/**
 * scoreTiers is indexed directly by adapter position, and currentTier stays fixed for the
 * adapter's lifetime, so a new current tier needs a new adapter.
 */
internal class StatusAdapter(
    private val scoreTiers: List<StatusTier>,
    private val currentTier: StatusTier,
    private val statusDesign: StatusDesign
) : RecyclerView.Adapter<StatusAdapter.ViewHolder>() {
    /**
     * Holds the shared item binding, and each subclass decides per tier which styling to apply.
     */
    abstract class ViewHolder(
        private val binding: ItemStatusTierBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(statusTier: StatusTier, currentTier: StatusTier)

        /**
         * Sets every view that the locked style also changes (lock icon, both line colours,
         * message, badge and card colour), so a recycled view that was locked comes back fully
         * unlocked. The card is reset to white for callers to override.
         */
        protected fun bindUnlocked(statusTier: StatusTier) = with(binding) {
            root.context.let { context ->
                ivLock.apply {
                    setImageResource(R.drawable.ic_lock_open)
                    setBackgroundResource(R.drawable.bg_circle_teal)
                }
                lineTop.setBackgroundColor(context.getColor(R.color.teal_logo))
                lineBottom.setBackgroundColor(context.getColor(R.color.teal_logo))
            }
            tvMessage.setText(statusTier.unlockMessageRes)
            ivBadge.setImageResource(statusTier.badgeDrawable)
            cvScore.setCardBackgroundColor(root.context.getColor(R.color.white))
        }
    }

    /**
     * Tiers below the current one, the current one and the next one are shown unlocked;
     * all others are shown locked.
     */
    class ViewHolderDesignA(private val binding: ItemStatusTierBinding) : ViewHolder(binding) {
        override fun bind(
            statusTier: StatusTier,
            currentTier: StatusTier
        ) {
            val nextTier = currentTier.next()
            when {
                // Example: with current tier 2, and if next() of tier 2 is tier 3, tiers 0 and 1
                // land here, 2 in the next branch, 3 in the next-tier branch, and the rest are
                // locked. When next() is null, only lower tiers and the current one are unlocked.
                statusTier.tier in 0 until currentTier.tier -> {
                    bindUnlocked(statusTier)
                }
                statusTier.tier == currentTier.tier -> {
                    binding.root.context.let { context ->
                        bindUnlocked(statusTier)
                        // Overrides the white card that bindUnlocked just set, which marks the
                        // current tier.
                        binding.cvScore.setCardBackgroundColor(context.getColor(R.color.blue_transparent_progressbar))
                    }

                }
                nextTier != null && statusTier.tier == nextTier.tier -> {
                    bindUnlocked(statusTier)
                }
                else -> {
                    // Locked style resets each view that bindUnlocked touches, so a reused holder
                    // shows no unlocked leftovers.
                    binding.root.context.let { context ->
                        binding.ivLock.apply {
                            setImageResource(R.drawable.ic_lock_closed)
                            setBackgroundResource(R.drawable.bg_circle_bone)
                        }
                        binding.lineTop.setBackgroundColor(context.getColor(R.color.bone))
                        binding.lineBottom.setBackgroundColor(context.getColor(R.color.bone))
                        binding.cvScore.setCardBackgroundColor(context.getColor(R.color.harp))
                        binding.tvMessage.setText(statusTier.lockMessageRes)
                        binding.ivBadge.setImageResource(R.drawable.ic_badge_locked)
                    }
                }
            }
            // Runs after whichever branch was taken. isFirst and isLast hide the connector above
            // the top item and below the bottom one.
            binding.tvTitle.setText(statusTier.displayNameRes)
            binding.lineTop.isVisible = !statusTier.isFirst
            binding.lineBottom.isVisible = !statusTier.isLast
        }
    }

    /**
     * Shows every tier unlocked and highlights only the current one.
     */
    class ViewHolderDesignB(private val binding: ItemStatusTierBinding) : ViewHolder(binding) {
        override fun bind(
            statusTier: StatusTier,
            currentTier: StatusTier
        ) = with(binding) {
            bindUnlocked(statusTier)
            if (statusTier.tier == currentTier.tier) {
                root.context.let { context ->
                    cvScore.setCardBackgroundColor(context.getColor(R.color.blue_transparent_progressbar))
                }
            }
            tvTitle.setText(statusTier.displayNameRes)
            lineTop.isVisible = !statusTier.isFirst
            lineBottom.isVisible = !statusTier.isLast
        }
    }

    /**
     * viewType is ignored. The design given at construction picks the holder class for all items,
     * and the when covers both designs exhaustively.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        return LayoutInflater.from(parent.context).inflate(
            R.layout.item_status_tier,
            parent,
            false
        ).let { view ->
            ItemStatusTierBinding.bind(view)
        }.let { binding ->
            when (statusDesign) {
                StatusDesign.DESIGN_A -> ViewHolderDesignA(binding)
                StatusDesign.DESIGN_B -> ViewHolderDesignB(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position is always below getItemCount, which is scoreTiers.size, so the index stays in
        // range.
        holder.bind(scoreTiers[position], currentTier)
    }

    override fun getItemCount(): Int {
        return scoreTiers.size
    }
}
