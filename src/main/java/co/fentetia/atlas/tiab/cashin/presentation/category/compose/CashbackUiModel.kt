/*
 * Lists the cashback states shown in the redemption section. Each is a RedemptionUiModel, so it
 * can fill Loaded.redemptionUiModel.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import androidx.annotation.DrawableRes
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText

sealed interface CashbackUiModel : RedemptionUiModel {
    data class Available(val amountText: StringDisplayText, val imageResId: Int) : CashbackUiModel
    data class NoCashbackBalance(@DrawableRes val imageResId: Int) : CashbackUiModel
    data class Processing(@DrawableRes val imageResId: Int) : CashbackUiModel
    /**
     * Only Redeemed adds a resource-based success message alongside its image.
     */
    data class Redeemed(
        val successMessage: ResourceDisplayText,
        @DrawableRes val imageResId: Int
    ) : CashbackUiModel
}
