/*
 * Presents the wallet as an always-enabled CiCoOptionUiModel with its fee shown, an orange tag
 * color and a fixed wallet icon.
 */
package co.fentetia.atlas.tiab.cico.common.presentation

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.DisplayText
import mx.com.tala.R

class WalletChannelUiModel(val balance: DisplayText, override val fee: DisplayText, override val tag: DisplayText?) :
    CiCoOptionUiModel {
    /**
     * The balance text also serves as the option's display name.
     */
    override val name: DisplayText = balance
    override val tagColor: Color = Palette.Orange.base
    override val icon: Int = R.drawable.ic_wallet_channel
    override val isEnabled: Boolean = true
    override val isFeeDisplayable: Boolean = true
}
