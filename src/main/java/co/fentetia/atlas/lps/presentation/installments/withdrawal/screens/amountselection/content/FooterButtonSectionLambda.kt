/*
 * Renders footerButtonSection with a literal "Continue" label wrapped in StringDisplayText and a
 * withdrawal click handler that does nothing.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.models.StringDisplayText

private object FooterButtonSectionLambda {
    @Composable
    operator fun invoke() {
        footerButtonSection(
            ctaText = StringDisplayText("Continue"),
            onClickWithdrawal = { },
        )
    }
}
