/*
 * Draws a list of key/value rows as one vertical section, optionally on a rounded card background.
 * KeyValueList passes the SectionType ordinal and a name up to Section, then in render adds any
 * background and the internal padding to the caller's modifier. It stacks every KeyValue row with
 * the theme's item spacing, and each row lays its key and value across the full width with its own
 * text styles.
 */
package co.fentetia.atlas.sdui.domain.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.theme.Colors
import co.fentetia.theme.Theme
import spacing.ContentPadding
import spacing.toPaddingValues

/**
 * Section receives the ordinal of SectionType.KeyValueList, so reordering that enum changes the
 * value passed here.
 */
class KeyValueList(
    localId: Int,
    private val items: List<KeyValue>,
    private val internalPadding: ContentPadding,
    private val backgroundStyle: BackgroundStyle,
) : Section(
    SectionType.KeyValueList.ordinal,
    "KeyValueList",
    localId = localId
) {
    @Composable
    override fun render(
        modifier: Modifier,
        actionSink: (Action) -> Unit
    ) {
        // Rounded sections get a shaped background; plain ones keep the modifier unchanged.
        val modifier1 = modifier.then(
            if (backgroundStyle == BackgroundStyle.Rounded) {
                Modifier.background(Colors.cardBackground(), MaterialTheme.shapes.medium)
            } else {
                Modifier
            }
        )
        // Padding is chained after the background, so the card colour also fills the padded area.
        Column(
            modifier = modifier1.padding(internalPadding.toPaddingValues()),
            verticalArrangement = Arrangement.spacedBy(Theme.Spacing.item()),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows appear in list order; an empty list still yields a padded Column, with the card
            // behind it when rounded.
            items.forEach {
                it.render()
            }
        }
    }

    data class KeyValue(
        private val key: String,
        private val value: String,
        private val keyStyle: InternalTextStyle,
        private val valueStyle: InternalTextStyle,
    ) {
        @Composable
        fun render(modifier: Modifier = Modifier) {
            // SpaceBetween with full width puts the key at the start edge and the value at the end
            // edge; top alignment keeps their first lines level when either text wraps.
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = key,
                    style = keyStyle.textStyle,
                )
                Text(
                    text = value,
                    style = valueStyle.textStyle,
                )
            }
        }
    }

    /**
     * Only Rounded changes rendering; Plain leaves the modifier as given.
     */
    enum class BackgroundStyle {
        Plain, Rounded
    }
}
