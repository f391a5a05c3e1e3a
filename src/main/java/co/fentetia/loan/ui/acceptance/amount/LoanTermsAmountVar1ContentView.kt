/*
 * Offers the same view properties as LoanTermsAmountControlContentView but has no binding behind
 * them. Being abstract, it can only be created through a subclass.
 */
package co.fentetia.loan.ui.acceptance.amount

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import co.fentetia.views.slider.DiscreteSlider

abstract class LoanTermsAmountVar1ContentView {
    // This variant provides none of its views; reading any of them throws.
    val selectedAmountCurrency: TextView by lazy<TextView> { throw NullPointerException() }
    /**
     * Kotlin's lazy stores no value when its initializer throws, so every read of these properties
     * throws again, not just the first.
     */
    val selectedAmount: TextView by lazy<TextView> { throw NullPointerException() }
    val slider: DiscreteSlider by lazy<DiscreteSlider> { throw NullPointerException() }
    val confirmButton: Button by lazy<Button> { throw NullPointerException() }
    val toolbar: Toolbar by lazy<Toolbar> { throw NullPointerException() }
    val root: ConstraintLayout by lazy<ConstraintLayout> { throw NullPointerException() }
}
