/*
 * Renders SelectAmountSection with the first test amount already chosen and its display text
 * produced by formatAmount from that same amount, so the number and its text always agree. The
 * keyboard and focus callbacks do nothing.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.util.AmountScreenTestData
import co.fentetia.m3.theme.defaultTalaSpacerDimensions
import co.fentetia.common.core.presentation.utils.moneyformatter.formatAmount

private object SelectAmountSectionPreviewLambda {
    @Composable
    operator fun invoke() {
        // first() throws NoSuchElementException if amountOptions is empty.
        val amount = AmountScreenTestData.amountOptions.first()
        // Built by e_2.C from w2_2.e(Modifier, 1f) together with the size16 and size24 spacer
        // dimensions.
        val modifier =
            e_2.C(
                w2_2.e(Modifier, 1f),
                defaultTalaSpacerDimensions.size16,
                defaultTalaSpacerDimensions.size24,
            )
        SelectAmountSection(
            state =
                AmountScreenTestData.viewState.copy(
                    selectedAmount = amount,
                    selectedAmountText = formatAmount(amount),
                ),
            openKeyboard = { },
            requestFocus = { },
            modifier = modifier,
        )
    }
}
