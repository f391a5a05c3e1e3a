/*
 * Renders SelectAmountSection with the unchanged test view state and no-op keyboard and focus
 * callbacks, so the amount field shows whatever AmountScreenTestData.viewState holds.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.util.AmountScreenTestData
import co.fentetia.m3.theme.defaultTalaSpacerDimensions

private object SelectAmountSectionLambda {
    @Composable
    operator fun invoke() {
        // Built by e_2.C from w2_2.e(Modifier, 1f) together with the size16 and size24 spacer
        // dimensions.
        val modifier =
            e_2.C(
                w2_2.e(Modifier, 1f),
                defaultTalaSpacerDimensions.size16,
                defaultTalaSpacerDimensions.size24,
            )
        SelectAmountSection(
            state = AmountScreenTestData.viewState,
            openKeyboard = { },
            requestFocus = { },
            modifier = modifier,
        )
    }
}
