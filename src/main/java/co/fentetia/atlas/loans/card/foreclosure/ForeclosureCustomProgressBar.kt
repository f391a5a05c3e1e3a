/*
 * Draws a foreclosure timeline: a progress bar between a start date and a due date, a total
 * amount, and a target marker whose date and amount labels can be placed along the bar. The
 * constructor inflates the layout into this LinearLayout and builds the binding by hand, throwing
 * if any required child is missing. The setters then write progress, text and horizontal bias into
 * the bound views. Callers can set progress, dates and amounts separately, and setTargetDate both
 * shows the target views and positions them.
 */
package co.fentetia.atlas.loans.card.foreclosure

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBindings

import co.fentetia.atlas.loans.card.databinding.ForeclosureProgressBinding
import co.fentetia.view.extension.setVisible

import mx.com.tala.R

class ForeclosureCustomProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Assigned once in init, which throws before it can stay unset, so every setter can read it
     * without a null check.
     */
    internal val binding: ForeclosureProgressBinding

    init {
        // Passing this as parent with attachToRoot false lets the XML root's layout attributes
        // resolve against LinearLayout; the view is then attached explicitly by addView.
        val itemView = LayoutInflater.from(context).inflate(
            R.layout.foreclosure_progress,
            this,
            false
        )
        addView(itemView)

        // Id of the view being looked up; reported when it is missing from the layout
        var missingId = 0
        // Before each lookup the id goes into missingId, so when a lookup returns null and run
        // yields null, the elvis throw names exactly that id. The end image only has to exist; it
        // is not passed into the binding.
        binding = run {
            missingId = R.id.foreclosure_loan_due_date
            val dueDate = ViewBindings.findChildViewById<TextView>(itemView, missingId) ?: return@run null
            missingId = R.id.foreclosure_loan_start_date
            val startDate = ViewBindings.findChildViewById<TextView>(itemView, missingId) ?: return@run null
            missingId = R.id.foreclosure_loan_target_date
            val targetDate = ViewBindings.findChildViewById<TextView>(itemView, missingId) ?: return@run null
            missingId = R.id.foreclosure_target_amount_due
            val targetAmountDue = ViewBindings.findChildViewById<TextView>(itemView, missingId) ?: return@run null
            missingId = R.id.foreclosure_total_amount_due
            val totalAmountDue = ViewBindings.findChildViewById<TextView>(itemView, missingId) ?: return@run null
            missingId = R.id.image_foreclosure_end
            ViewBindings.findChildViewById<ImageView>(itemView, missingId) ?: return@run null
            missingId = R.id.image_foreclosure_start
            val imageStart = ViewBindings.findChildViewById<ImageView>(itemView, missingId) ?: return@run null
            missingId = R.id.image_foreclosure_target
            val imageTarget = ViewBindings.findChildViewById<ImageView>(itemView, missingId) ?: return@run null
            missingId = R.id.progress_bar_foreclosure
            val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(itemView, missingId)
                ?: return@run null

            // The cast requires the layout root to be a ConstraintLayout, otherwise construction
            // fails with ClassCastException.
            ForeclosureProgressBinding(itemView as ConstraintLayout,
                dueDate,
                startDate,
                targetDate,
                targetAmountDue,
                totalAmountDue,
                imageStart,
                imageTarget,
                progressBar)
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(itemView.resources.getResourceName(missingId))
        )

        // Centers the inflated child vertically within this row.
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * The value goes straight to the bar, and ProgressBar clamps it to its own range.
     */
    fun setProgress(percentage: Int) {
        binding.progressBarForeclosure.progress = percentage
    }

    fun setStartAndEndDate(startDate: String, endDate: String) {
        binding.foreclosureLoanStartDate.text = startDate
        binding.foreclosureLoanDueDate.text = endDate
    }

    /**
     * Makes the target icon and both labels visible, then gives all three the same horizontal bias
     * so they line up; for example, 0.25 puts each a quarter of the way along its constrained
     * span. A null text leaves an empty label.
     */
    fun setTargetDate(
        targetDate: String?,
        targetDateAmount: String?,
        horizontalBiasValue: Float
    ) {
        binding.foreclosureLoanTargetDate.setVisible(true)
        binding.foreclosureTargetAmountDue.setVisible(true)
        binding.imageForeclosureTarget.setVisible(true)

        binding.foreclosureLoanTargetDate.text = targetDate
        binding.foreclosureTargetAmountDue.text = targetDateAmount

        binding.imageForeclosureTarget.apply {
            // The cast needs the view's parent to be a ConstraintLayout, and layoutParams is
            // reassigned so the changed bias is laid out again.
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = horizontalBiasValue
            layoutParams = params
        }

        binding.foreclosureTargetAmountDue.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = horizontalBiasValue
            layoutParams = params
        }

        binding.foreclosureLoanTargetDate.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.horizontalBias = horizontalBiasValue
            layoutParams = params
        }

    }

    fun setTotalAmount(totalAmount: String) {
        binding.foreclosureTotalAmountDue.text = totalAmount
    }

}
