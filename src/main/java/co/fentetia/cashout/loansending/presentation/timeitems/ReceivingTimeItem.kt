/*
 * Renders a receiving-time row of an icon, a title and a time text, and redraws all three each
 * time state is assigned. A null state and any state not matched below show the same
 * disabled-title string in both texts. An ongoing state shows an optional title and the processing
 * time inside a pickup-time message. A post-delayed state shows only an estimated-time message,
 * and a delayed state shows the icon, a delayed title and the processing time alone.
 */
package co.fentetia.cashout.loansending.presentation.timeitems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import co.fentetia.cashout.databinding.ReceivingTimeItemBinding
import co.fentetia.cashout.loansending.presentation.ReceivingTimeItemState
import java.util.Locale
import mx.com.tala.R

class ReceivingTimeItem(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    val binding: ReceivingTimeItemBinding

    init {
        // Passing this as parent with attachToRoot false applies its layout params, and the root
        // is then added by hand.
        val rootView = LayoutInflater.from(context).inflate(R.layout.receiving_time_item, this, false)
        addView(rootView)
        rootView.apply {
            // The binding val is assigned once here, before any state can be set, because the
            // setter relies on it.
            binding = ReceivingTimeItemBinding.bind(this)
        }
    }

    var state: ReceivingTimeItemState? = null
        set(value) {
            field = value
            // Shown unless a branch below hides it, so a title hidden by an earlier state comes back.
            binding.titleText.isVisible = true
            // The title stays visible here, since the line above has just shown it.
            if (value == null) {
                binding.icon.isVisible = false
                binding.timeText.setText(R.string.cash_out_header_disabled_title)
                binding.titleText.setText(R.string.cash_out_header_disabled_title)
                return
            }

            when (value) {
                is ReceivingTimeItemState.OnGoingState -> {
                    binding.icon.isVisible = false
                    with(value.appearanceConfig) {
                        var processingText = value.processingTime
                        pickupTimeDetails
                            ?.let(binding.titleText::setText)
                            ?: with(binding.titleText) { isVisible = false }
                        with(binding.timeText) {
                            if (processingText.isNotEmpty()) {
                                // Capitalises only the first character, e.g. "in 2 hours" becomes
                                // "In 2 hours"; the empty check keeps index 0 from throwing.
                                processingText = processingText[0].uppercase(Locale.getDefault()) + processingText.substring(1)
                            }
                            text = context.getString(R.string.loan_progress_pickup_time, processingText)
                        }
                    }
                }
                is ReceivingTimeItemState.PostDelayedState -> {
                    binding.icon.isVisible = false
                    binding.titleText.isVisible = false
                    binding.timeText.text = context.getString(
                        R.string.loan_progress_pickup_time, context.getString(R.string.loan_estimated_time)
                    )
                }
                is ReceivingTimeItemState.DelayedState -> {
                    with(value.appearanceConfig) {
                        var processingText = value.processingTime
                        // The icon is shown only in the delayed state.
                        with(binding.icon) { isVisible = true }
                        with(binding.titleText) {
                            setText(pickupTimeDelayedDetails)
                        }
                        with(binding.timeText) {
                            if (processingText.isNotEmpty()) {
                                processingText = processingText[0].uppercase(Locale.getDefault()) + processingText.substring(1)
                            }
                            // Unlike the ongoing state, the time goes in directly, with no
                            // pickup-time message around it.
                            text = processingText
                        }
                    }
                }
                else -> {
                    // Covers any state type not listed above, with the same output as a null
                    // state.
                    binding.icon.isVisible = false
                    binding.timeText.setText(R.string.cash_out_header_disabled_title)
                    binding.titleText.setText(R.string.cash_out_header_disabled_title)
                }
            }
        }
}
