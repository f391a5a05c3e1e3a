/*
 * Shows a ClabeDefaultSelectionCard with fixed sample details and actions that do nothing.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.compose.runtime.Composable
import co.fentetia.common.core.domain.models.CURRENCY_MX
import co.fentetia.common.core.domain.models.Money

val clabeDefaultSelectionCardComposable: @Composable () -> Unit
    /**
     * The Clabe arguments are positional, so they must follow the constructor's order; the amount
     * is zero in the MX currency.
     */
    @Composable get() = {
        ClabeDefaultSelectionCard(
            uiModel =
                DefaultSelectionUiModel.Clabe(
                    "CLABE",
                    "bank",
                    "646190357402108815",
                    "clabe",
                    "Example Holdings SA",
                    true,
                    "Example temporary alias",
                    Money.fromMajorUnit(0.0, CURRENCY_MX),
                    "STP",
                    "STP_display",
                ),
            uiAction =
                DefaultSelectionUiAction.Clabe(
                    onHowToPayClick = {},
                    onCopyClick = {},
                ),
        )
    }
