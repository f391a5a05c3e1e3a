/*
 * Draws the centred label that forms a frequency button's row content, padded by the size4
 * horizontal and size8 vertical spacer tokens. It skips drawing when the composer reports nothing
 * to redo.
 */
package co.fentetia.payment.plans.impl.create.presentation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.talaSpacerDimensions

internal class PaymentFrequencyButtonTextLambda(
    private val text: String,
) : Function3<RowScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        buttonScope: RowScope,
        composer: Composer,
        i1: Int,
    ) {
        // Compares bits 0 and 4 of i1 against 0b10000. For example, i1 = 0b10000 lets
        // shouldExecute skip and keep the last label, while 0b10001 or 0b00000 runs the body.
        if (composer.shouldExecute(i1 and 0b10001 != 0b10000, i1 and 0b1)) {
            TalaText.StyledText(
                text = text,
                modifier =
                    Modifier.padding(
                        horizontal = talaSpacerDimensions.size4,
                        vertical = talaSpacerDimensions.size8,
                    ),
                textAlign = TextAlign.Center,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
