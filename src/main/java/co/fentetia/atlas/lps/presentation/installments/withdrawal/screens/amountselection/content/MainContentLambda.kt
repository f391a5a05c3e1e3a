/*
 * Renders AmountSelectionMainContent with the test view state, replacing only its installments
 * with ones mapped under the Mexico decimal flag and the DEFAULT config. The selection header and
 * every other field stay as AmountScreenTestData holds them.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.w2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionInstallmentUiMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.util.AmountScreenTestData

private object MainContentLambda {
    @Composable
    operator fun invoke() {
        // Actions are emptyUiActions and no state is held here, so taps and selections on screen
        // never change what is drawn. The modifier is Modifier.then(w2_2.c), applied to the whole
        // content.
        AmountSelectionMainContent(
            state =
                AmountScreenTestData.viewState.copy(
                    installments =
                        AmountSelectionInstallmentUiMapperImpl(
                            LpsUiConfig.mexicoConfig.showAmountWithDecimals,
                            AmountSelectionUiConfig.DEFAULT,
                        ).mapInstallments(AmountScreenTestData.installments),
                ),
            actions = AmountSelectionUiActions.emptyUiActions,
            modifier = Modifier.then(w2_2.c),
        )
    }
}
