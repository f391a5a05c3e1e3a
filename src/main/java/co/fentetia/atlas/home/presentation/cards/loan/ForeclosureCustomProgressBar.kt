/*
 * Shows foreclosure progress in a row: start and end dates, a total amount, a progress value and
 * an optional target marker with date and amount due. Each part has its own setter, callable in
 * any order.
 */
package co.fentetia.atlas.home.presentation.cards.loan

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.app.databinding.ForeclosureProgressBarBinding
import co.fentetia.uikit.extensions.setVisible

class ForeclosureCustomProgressBar(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = ForeclosureProgressBarBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // Centers the inflated children vertically within this row.
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setDates(startDate: String, endDate: String) {
        binding.foreclosureStartDate.text = startDate
        binding.foreclosureEndDate.text = endDate
    }

    fun setTargetDetails(targetDate: String?, targetAmountDue: String?, horizontalBias: Float) {
        // Only this method makes the target views visible here, and no setter hides them again.
        binding.foreclosureLoanTargetDate.setVisible(true)
        binding.foreclosureTargetAmountDue.setVisible(true)
        binding.imageForeclosureTarget.setVisible(true)
        binding.foreclosureLoanTargetDate.text = targetDate
        binding.foreclosureTargetAmountDue.text = targetAmountDue

        // Each view gets the same bias so arrow, amount and date line up; for example, 0.25 puts
        // them a quarter of the way across their constrained space. The cast throws unless the
        // parent is a ConstraintLayout.
        val arrow = (binding.imageForeclosureTarget.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.horizontalBias = horizontalBias
        }
        // Assigning the params back requests a new layout, which changing them in place alone
        // would not do.
        binding.imageForeclosureTarget.layoutParams = arrow

        val dueBlock = (binding.foreclosureTargetAmountDue.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.horizontalBias = horizontalBias
        }
        binding.foreclosureTargetAmountDue.layoutParams = dueBlock

        val dueText = (binding.foreclosureLoanTargetDate.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.horizontalBias = horizontalBias
        }
        binding.foreclosureLoanTargetDate.layoutParams = dueText
    }

    fun setStartBias(horizontalBias: Float) {
        val progressBlock = (binding.imageForeclosureStart.layoutParams as ConstraintLayout.LayoutParams).apply {
            this.horizontalBias = horizontalBias
        }
        binding.imageForeclosureStart.layoutParams = progressBlock
    }

    fun setProgress(percentage: Int) {
        // The value is passed unchanged, so the bar's own maximum and clamping apply.
        binding.foreclosureProgressBar.progress = percentage
    }

    fun setTotalAmount(totalAmount: String) {
        binding.foreclosureTotalAmount.text = totalAmount
    }
}
