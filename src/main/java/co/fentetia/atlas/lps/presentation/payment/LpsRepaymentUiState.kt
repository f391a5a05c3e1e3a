/*
 * Immutable screen snapshot whose defaults mean not loading, empty amount text, no error, the
 * default display model and decimals disallowed.
 */
package co.fentetia.atlas.lps.presentation.payment

import androidx.annotation.StringRes
import co.fentetia.atlas.lps.presentation.payment.model.LpsRepaymentUiModel

data class LpsRepaymentUiState(
    val isLoading: Boolean = false,
    val amount: String = "",
    @StringRes val errorMessageResId: Int? = null,
    val uiModel: LpsRepaymentUiModel = LpsRepaymentUiModel(),
    val allowDecimals: Boolean = false
)
