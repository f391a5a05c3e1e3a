/*
 * Supplies a list item for the search channel list that inserts the theme's width spacer as its
 * own lazy item.
 */
package co.fentetia.atlas.tiab.cashout.presentation.channel.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import co.fentetia.m3.theme.elements.TalaSpacer

internal val searchChannelSpacerItem: @Composable LazyItemScope.() -> Unit = {
    TalaSpacer.WidthSpacer()
}
