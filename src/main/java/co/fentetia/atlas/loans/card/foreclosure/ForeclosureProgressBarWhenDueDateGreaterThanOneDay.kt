/*
 * Draws a foreclosure timeline with a "today" marker and a target marker, plus a learn-more link.
 * Init inflates the layout, builds the binding by hand and throws if any required child is
 * missing, then routes learn-more clicks to a listener that can be supplied later through
 * setListener. setTodayAmount and setTargetDate place their markers by horizontal bias. When that
 * bias is above HORIZONTAL_BIAS_THRESHOLD, a ConstraintSet is applied to the root layout first:
 * each marker's labels lose their START constraint and their END is tied to the marker's START, so
 * the text sits to the marker's left instead of overflowing the right edge.
 */
package co.fentetia.atlas.loans.card.foreclosure

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBindings

import co.fentetia.atlas.loans.card.CardBlock
import co.fentetia.atlas.loans.card.databinding.ForeclosureProgressWhenDueDateGreaterThanOneDayBinding
import co.fentetia.view.extension.setVisible

import mx.com.tala.R

class ForeclosureProgressBarWhenDueDateGreaterThanOneDay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Optional; a click before setListener, or after it is given null, does nothing.
     */
    private var listener: CardBlock.ForeclosuresInfo.OnForeclosureClickListener? = null
    /**
     * Assigned once in init, which throws if any required view is missing.
     */
    internal val binding: ForeclosureProgressWhenDueDateGreaterThanOneDayBinding

    init {
        // Parented to this without attaching, so the root's layout attributes resolve against
        // LinearLayout before addView attaches it.
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.foreclosure_progress_when_due_date_greater_than_one_day,
            this,
            false
        )
        addView(view)

        // Id of the view being looked up; reported when it is missing from the layout
        var missingId = 0
        // Each lookup first stores its id in missingId, so the throw below reports the view that
        // was not found. The due-date circle, exponential image, due date, end image and advantage
        // text only have to exist; they are not passed into the binding.
        binding = run {
            missingId = R.id.due_date_circle
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.foreclosure_amount_due_today
            val amountDueToday = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.foreclosure_exponential_image
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.foreclosure_learn_more
            val learnMore = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.foreclosure_loan_due_date
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.foreclosure_target_amount_due
            val targetAmountDue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.foreclosure_today
            val today = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.foreclosure_total_amount_due
            val totalAmountDue = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.image_foreclosure_end
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.image_foreclosure_target
            val imageTarget = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.image_today_marker
            val todayMarker = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.pay_early_advantage_text
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.preferred_date
            val preferredDate = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.progress_bar_foreclosure
            val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, missingId)
                ?: return@run null

            // The root is cast to ConstraintLayout, which fails for any other root type, and the
            // same root view is also passed as the last argument.
            ForeclosureProgressWhenDueDateGreaterThanOneDayBinding(
                view as ConstraintLayout,
                amountDueToday,
                learnMore,
                targetAmountDue,
                today,
                totalAmountDue,
                imageTarget,
                todayMarker,
                preferredDate,
                progressBar,
                view
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(missingId))
        )

        // Centers the inflated child vertically within this row.
        gravity = Gravity.CENTER_VERTICAL

        // The listener is read when the click happens, so a listener set after construction still
        // receives clicks.
        binding.foreclosureLearnMore.setOnClickListener {
            listener?.onForeclosureClick()
        }
    }

    /**
     * Passing null stops learn-more clicks from being forwarded.
     */
    fun setListener(foreclosureClickListener: CardBlock.ForeclosuresInfo.OnForeclosureClickListener?) {
        this.listener = foreclosureClickListener
    }

    fun setProgress(percentage: Int) {
        // One is added before the value reaches the bar, so 0 shows as 1; ProgressBar clamps
        // values past its maximum.
        binding.progressBarForeclosure.progress = percentage + 1
    }

    /**
     * A null amount hides the target marker, its amount label and the preferred date.
     */
    fun setTargetDate(targetDateAmount: String? = null, horizontalBiasValue: Float) {
        // The preferred date is hidden in the else branch, but this branch never makes it visible.
        if (targetDateAmount != null) {
            binding.foreclosureTargetAmountDue.setVisible(true)
            binding.imageForeclosureTarget.setVisible(true)
            binding.foreclosureTargetAmountDue.text = targetDateAmount
            // Near the end of the bar, the labels are anchored to the left of the target marker
            if (horizontalBiasValue > HORIZONTAL_BIAS_THRESHOLD) {
                // Clones the current constraints of the root layout, rewires them, and writes them
                // back with applyTo. For example, a bias of 0.9 exceeds 0.8, so the amount label
                // and the preferred date end at the marker's start edge with zero margin.
                val constraintSet = ConstraintSet()
                constraintSet.apply {
                    clone(binding.foreclosureProgressLayout)
                    clear(binding.foreclosureTargetAmountDue.id, ConstraintSet.START)
                    connect(
                        binding.foreclosureTargetAmountDue.id, ConstraintSet.END,
                        binding.imageForeclosureTarget.id, ConstraintSet.START, 0
                    )
                    clear(binding.preferredDate.id, ConstraintSet.START)
                    connect(
                        binding.preferredDate.id, ConstraintSet.END,
                        binding.imageForeclosureTarget.id, ConstraintSet.START, 0
                    )
                    applyTo(binding.foreclosureProgressLayout)
                }
            }
            // Only the marker receives the bias here, and the amount label is moved only by the
            // constraint change above.
            binding.imageForeclosureTarget.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.horizontalBias = horizontalBiasValue
                // The params are reassigned so the new bias triggers a layout pass; the cast
                // requires a ConstraintLayout parent.
                layoutParams = params
            }
        } else {
            binding.imageForeclosureTarget.setVisible(false)
            binding.foreclosureTargetAmountDue.setVisible(false)
            binding.preferredDate.setVisible(false)
        }
    }

    /**
     * Writes the amount, then turns the percentage into a 0..1 bias for the today marker.
     */
    fun setTodayAmount(amount: String, percentage: Int) {
        binding.foreclosureAmountDueToday.text = amount
        // The Int is converted to Float before dividing, so 45 gives 0.45 rather than integer
        // division's 0; 90 gives 0.9, which triggers the relayout below.
        val viewBias = percentage.toFloat() / 100
        // Near the end of the bar, the labels are anchored to the left of the today marker
        if (viewBias > HORIZONTAL_BIAS_THRESHOLD) {
            // Same technique as in setTargetDate: "today" and its amount lose their START link and
            // end at the today marker's start edge.
            val constraintSet = ConstraintSet()
            constraintSet.apply {
                clone(binding.foreclosureProgressLayout)
                clear(binding.foreclosureToday.id, ConstraintSet.START)
                connect(
                    binding.foreclosureToday.id, ConstraintSet.END,
                    binding.imageTodayMarker.id, ConstraintSet.START, 0
                )
                clear(binding.foreclosureAmountDueToday.id, ConstraintSet.START)
                connect(
                    binding.foreclosureAmountDueToday.id, ConstraintSet.END,
                    binding.imageTodayMarker.id, ConstraintSet.START, 0
                )
                applyTo(binding.foreclosureProgressLayout)
            }
        }
        // The params are reassigned so the marker moves to the new bias.
        binding.imageTodayMarker.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = viewBias
            layoutParams = params
        }
    }

    fun setTotalAmount(totalAmount: String) {
        binding.foreclosureTotalAmountDue.text = totalAmount
    }

    companion object {
        /**
         * The bias above which labels are moved to the left of their marker, shared by the target
         * and today markers and compared against Float biases.
         */
        private const val HORIZONTAL_BIAS_THRESHOLD = 0.8
    }

}
