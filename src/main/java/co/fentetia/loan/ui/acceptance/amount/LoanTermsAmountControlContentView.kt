/*
 * Exposes the views of an ActivityLoanTermsAmountBinding as properties. Each one is looked up on
 * its first read and then kept.
 */
package co.fentetia.loan.ui.acceptance.amount

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.loan.ui.acceptance.databinding.ActivityLoanTermsAmountBinding
import co.fentetia.views.slider.DiscreteSlider

class LoanTermsAmountControlContentView {
    /**
     * Must be assigned before any view property is read, or the lateinit access throws. Assigning
     * it again later does not reach views already read, since each lazy keeps its first value.
     */
    lateinit var binding: ActivityLoanTermsAmountBinding

    val selectedAmountCurrency: TextView by lazy { binding.selectedAmountCurrency }
    val selectedAmount: TextView by lazy { binding.selectedAmount }
    val slider: DiscreteSlider by lazy { binding.slider }
    val confirmButton: Button by lazy { binding.confirmButton }
    val toolbar: Toolbar by lazy { binding.toolbar }
    val root: ConstraintLayout by lazy { binding.root }
}
