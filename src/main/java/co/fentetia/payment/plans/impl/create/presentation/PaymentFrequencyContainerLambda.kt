/*
 * Builds the frequency picker: a full-width row with one PaymentFrequencyButton per item of
 * paymentFrequency, placed above an OptionsContainer that gets the same collection and callback.
 * All buttons share one PaymentFrequencySelectedLambda wrapping onAction, so each reports
 * OnFrequencySelected with its own frequency.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.payment.plans.impl.create.presentation.models.PaymentPlanFrequencyUiActions
import d30.ItemCollection

internal class PaymentFrequencyContainerLambda(
    private val paymentFrequency: ItemCollection,
    private val onAction: (PaymentPlanFrequencyUiActions.UiAction) -> Unit,
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, i: Int) {
        var i1 = i
        // Only bits 0 and 1 of i are checked. i = 0b10 alone lets shouldExecute skip, while 0b00,
        // 0b01 or 0b11 run the body.
        if (composer.shouldExecute(i1 and 0b11 != 0b10, i1 and 0b1)) {
            Column {
                // IntrinsicSize.Min gives the row the tallest button's minimum intrinsic height,
                // and fillMaxHeight stretches every button to it. Together with weight(1f), labels
                // of different lengths still give buttons of equal height and width.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min)
                            .debugTestTag("paymentFrequencyScreen_frequencyContainer"),
                    horizontalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size8),
                ) {
                    // Kept across recompositions until onAction changes.
                    val onFrequencyClick = remember(onAction) { PaymentFrequencySelectedLambda(onAction) }
                    // Buttons follow the collection's iteration order. An empty collection leaves
                    // the row empty, but OptionsContainer is still called.
                    paymentFrequency.forEach { item ->
                        PaymentFrequencyButton(
                            paymentFrequency = item.paymentFrequency,
                            text = item.text.getText(),
                            isSelected = item.isSelected,
                            onClick = onFrequencyClick,
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .debugTestTag("paymentFrequencyScreen_button"),
                        )
                    }
                }
                OptionsContainer(
                    paymentFrequency = paymentFrequency,
                    onAction = onAction,
                )
            }
        } else {
            // Leaves the Column and everything in it as last composed.
            composer.skipToGroupEnd()
        }
    }
}
