/*
 * Renders the installment options section inside a LazyColumn, using test installments mapped
 * under the Philippines config, and holds the tapped option in local state so the list redraws
 * with it selected. The test installments pass through the mapper into a copy of the test view
 * state. The selection callback is the only action replaced; the rest stay as in emptyUiActions,
 * so they do nothing.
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

private object InstallmentOptionsPhilippinesLambda {
    @Composable
    operator fun invoke() {
        // The mapper takes the Philippines decimal flag and PH_SHORT_MONTH_FORMAT, so only the
        // mapped amount and date text differs from the Mexico variant.
        val installments =
            AmountSelectionInstallmentUiMapperImpl(
                LpsUiConfig.philippinesConfig.showAmountWithDecimals,
                AmountSelectionUiConfig.PH_SHORT_MONTH_FORMAT,
            ).mapInstallments(AmountScreenTestData.installments)
        // Begins as null, meaning no installment is selected, and survives recompositions through
        // rememberSaveable.
        val selectedInstallment = rememberSaveable { mutableStateOf<AmountSelectionInstallment?>(null) }
        LazyColumn {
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
