/*
 * Models a wallet redemption as Available or Processing, two states that carry the same amount and
 * fee texts.
 */
package co.fentetia.atlas.tiab.cashin.presentation.category.compose

import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText

sealed interface WalletUiModel : RedemptionUiModel {

    /**
     * Declared as DisplayText here, while each variant narrows both texts to StringDisplayText.
     */
    val amountText: DisplayText
    val fee: DisplayText

    data class Available(
        override val amountText: StringDisplayText,
        override val fee: StringDisplayText
    ) : WalletUiModel

    data class Processing(
        override val amountText: StringDisplayText,
        override val fee: StringDisplayText
    ) : WalletUiModel
}
