package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewState
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.components.slider.TalaSlider
import co.fentetia.components.slider.model.TalaSliderModel
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText
import java.math.BigDecimal
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Preview with six PHP steps from 1000.00 to 6000.00 in 1000.00 increments. The selected amount of
 * 5500.00 is set directly in the view state.
 */
@Composable
private fun SelectAmountSectionPreview() {
    TalaComposeTheme {
        SelectAmountSection(
            viewState = AmountSelectionViewState(
                firstSelectableAmount = Money(
                    amount = BigDecimal("1000.00"),
                    currencyCode = "PHP"
                ),
                lastSelectableAmount = Money(
                    amount = BigDecimal("6000.00"),
                    currencyCode = "PHP"
                ),
                availableAmounts = persistentListOf(
                    Money(
                        amount = BigDecimal("1000.00"),
                        currencyCode = "PHP"
                    ),
                    Money(
                        amount = BigDecimal("2000.00"),
                        currencyCode = "PHP"
                    ),
                    Money(
                        amount = BigDecimal("3000.00"),
                        currencyCode = "PHP"
                    ),
                    Money(
                        amount = BigDecimal("4000.00"),
                        currencyCode = "PHP"
                    ),
                    Money(
                        amount = BigDecimal("5000.00"),
                        currencyCode = "PHP"
                    ),
                    Money(
                        amount = BigDecimal("6000.00"),
                        currencyCode = "PHP"
                    )
                ),
                selectedAmount = Money(
                    amount = BigDecimal("5500.00"),
                    currencyCode = "PHP"
                )
            ),
            onAmountChanged = {},
            onIsChangingAmount = {}
        )
    }
}

/**
 * Preview where the list holds one entry and the first, last and selected amounts are all 1000.00
 * PHP.
 */
@Composable
private fun SelectAmountSectionPreviewWithUniqueAmount() {
    TalaComposeTheme {
        SelectAmountSection(
            viewState = AmountSelectionViewState(
                firstSelectableAmount = Money(
                    amount = BigDecimal("1000.00"),
                    currencyCode = "PHP"
                ),
                lastSelectableAmount = Money(
                    amount = BigDecimal("1000.00"),
                    currencyCode = "PHP"
                ),
                availableAmounts = persistentListOf(
                    Money(
                        amount = BigDecimal("1000.00"),
                        currencyCode = "PHP"
                    )
                ),
                selectedAmount = Money(
                    amount = BigDecimal("1000.00"),
                    currencyCode = "PHP"
                )
            ),
            onAmountChanged = {},
            onIsChangingAmount = {}
        )
    }
}
