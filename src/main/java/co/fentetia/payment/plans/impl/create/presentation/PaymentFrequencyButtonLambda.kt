/*
 * Stores every argument of one PaymentFrequencyButton call so the button can be redrawn with the
 * same inputs when only its own scope is invalid. These are the frequency, label, modifier,
 * selection state and click handler.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.fentetia.payment.plans.domain.models.PaymentPlanFrequency

// Re-runs PaymentFrequencyButton when its recompose scope is invalidated.
internal class PaymentFrequencyButtonLambda(
    private val paymentFrequency: PaymentPlanFrequency,
    private val text: String,
    private val modifier: Modifier,
    private val isSelected: Boolean,
    private val onClick: (PaymentPlanFrequency) -> Unit,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // text and isSelected are the values captured when this object was built, so a redraw
        // through it shows that state. The changed value has bit 0 added before
        // updateChangedFlags.
        PaymentFrequencyButton(
            paymentFrequency = paymentFrequency,
            text = text,
            modifier = modifier,
            isSelected = isSelected,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
            defaultFlags = defaultFlags,
        )
    }
}
