/*
 * Renders AmountSelectionMainContent with the test view state changed in two places: installments
 * mapped with the Philippines decimal flag and PH_SHORT_MONTH_FORMAT, and a selection UI model
 * whose header is swapped for the installment_options_header_ph string resource. All actions come
 * from emptyUiActions, so nothing on screen reacts to input. The modifier appends w2_2.c to a
 * plain Modifier.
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
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

private object MainContentHeaderLambda {
    @Composable
    operator fun invoke() {
        // The installment mapping is rebuilt each time this runs, since nothing here is
        // remembered.
        AmountSelectionMainContent(
            state =
                AmountScreenTestData.viewState.copy(
                    installments =
                        AmountSelectionInstallmentUiMapperImpl(
                            LpsUiConfig.philippinesConfig.showAmountWithDecimals,
                            AmountSelectionUiConfig.PH_SHORT_MONTH_FORMAT,
                        ).mapInstallments(AmountScreenTestData.installments),
                    selectionUiModel =
                        AmountScreenTestData.selectionUiModel.copy(
                            header = ResourceDisplayText(R.string.installment_options_header_ph),
                        ),
                ),
            actions = AmountSelectionUiActions.emptyUiActions,
            modifier = Modifier.then(w2_2.c),
        )
    }
}
