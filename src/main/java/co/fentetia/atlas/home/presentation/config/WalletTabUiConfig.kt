/*
 * Visibility, title string id, and active and inactive icons for the wallet tab.
 */
package co.fentetia.atlas.home.presentation.config

import co.fentetia.m3.theme.elements.TalaIconResource

data class WalletTabUiConfig(
    val isEnabled: Boolean,
    val titleRes: Int,
    val activeIcon: TalaIconResource,
    val inactiveIcon: TalaIconResource,
)
