/*
 * Holds two item lambdas for a lazy list on the channel list screen: a plain default spacer, and a
 * block that introduces unavailable channels with a subtitle header and a disclaimer, both in
 * helper text color. Because they are object properties, each lambda is built once and the same
 * instance is reused on every composition. Text comes from StringResourceHelper rather than
 * Compose resources, and the debugTestTag modifiers give UI tests fixed handles on the header and
 * disclaimer.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.tiab.cico.common.presentation.category.compose.SPACE_BETWEEN_LIST_ITEMS
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import lk.StringResourceHelper
import mx.com.tala.R

// Static item content used by the cash-in channel list screen.
object ComposableSingletonsCashInChannelListScreenKt {

    /**
     * Declared as an extension on LazyItemScope, so it can be passed directly as an item's
     * content.
     */
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        TalaSpacer.Default()
    }

    // Header and disclaimer shown above the unavailable channels.
    val unavailableHeaderItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(Dimensions.Spacers.SectionGap - SPACE_BETWEEN_LIST_ITEMS))
        val header = StringResourceHelper.getString(R.string.unavailable_list_header)
        val color = TalaTextColor.Helper
        TalaText.SubtitleText(
            header,
            Modifier.debugTestTag("CashInChannelListScreen_unavailable_header"),
            color
        )
        TalaSpacer.Default()
        TalaText.Text(
            StringResourceHelper.getString(R.string.unavailable_list_disclaimer),
            Modifier.debugTestTag("CashInChannelListScreen_unavailable_disclaimer"),
            color
        )
    }
}
