/*
 * Renders the installment options section inside a LazyColumn, using test installments mapped
 * under the Mexico config, and keeps the chosen option in local state so that a tap redraws the
 * list with that option selected. Data flows from AmountScreenTestData through the mapper into a
 * copied view state. The only action wired up writes back into that local state, and every other
 * action comes unchanged from emptyUiActions.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import co.fentetia.atlas.lps.presentation.config.AmountSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.mapper.AmountSelectionInstallmentUiMapperImpl
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionInstallment
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiActions
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.util.AmountScreenTestData

private object InstallmentOptionsMexicoLambda {
    @Composable
    operator fun invoke() {
        // The mapping runs again on every recomposition; the mapper gets the Mexico decimal flag
        // and the DEFAULT amount selection config.
        val installments =
            AmountSelectionInstallmentUiMapperImpl(
                LpsUiConfig.mexicoConfig.showAmountWithDecimals,
                AmountSelectionUiConfig.DEFAULT,
            ).mapInstallments(AmountScreenTestData.installments)
        // Starts with nothing selected; rememberSaveable keeps the chosen installment across
        // recompositions.
        val selectedInstallment = rememberSaveable { mutableStateOf<AmountSelectionInstallment?>(null) }
        LazyColumn {
            // Called inside the LazyColumn content block, so the section adds its rows to that
            // list's scope rather than composing directly.
            installmentOptionsSection(
                state =
                    AmountScreenTestData.viewState.copy(
                        installments = installments,
                        selectedInstallment =
                            selectedInstallment.value,
                    ),
                actions =
                    AmountSelectionUiActions.emptyUiActions.copy(
                        onSelectInstallment = {
                            selectedInstallment.value = it
                        },
                    ),
            )
        }
    }
}
