/*
 * Lays out KeyValue rows as a vertical column for a server-driven UI node, with each row's key
 * text at the start and its value text at the end. The node reports content only when at least one
 * row has a non-empty value. Each row also skips itself when its own value is empty, so a row with
 * an empty value emits nothing. Background, padding and spacing come from the node's fields. Test
 * tags are built from testTag and each row's testTagPrefix plus fixed suffixes.
 */
package co.fentetia.atlas.sdui.render.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.sdui.domain.actions.Action
import co.fentetia.atlas.sdui.domain.layoutprops.HasWeight
import co.fentetia.atlas.sdui.domain.layoutprops.InternalPadding
import co.fentetia.atlas.sdui.domain.layoutprops.Weight
import co.fentetia.atlas.sdui.domain.layoutprops.rememberPaddingValues
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.models.RenderText
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.util.modifier.debugTestTagModifier

/**
 * Renders a simple column of key/value rows.
 *
 * @property items Ordered list of [KeyValue] entries to display.
 * @property internalPadding Padding inside the container column.
 * @property spaceBetween Gap between rows in dp.
 * @property backgroundStyle Whether the container has a white rounded background or no background.
 */
data class KeyValueList(
    override val localId: Int,
    val items: ArrayList<KeyValue>,
    val internalPadding: InternalPadding,
    val spaceBetween: Int,
    val backgroundStyle: BackgroundStyle,
    override val weight: Weight?,
    override val testTag: String
) : UiNode(UiNodeType.KeyValueList.name, localId, testTag), HasWeight {
    /**
     * Plain leaves the incoming modifier untouched, while Rounded draws a white fill in the
     * theme's medium shape behind the column.
     */
    enum class BackgroundStyle { Plain, Rounded }

    // Only worth showing when at least one row has a value
    override fun hasContent(): Boolean =
        items.any { it.value.isNotEmpty() }

    @Composable
    override fun RenderInternal(modifier: Modifier, actionSink: (Action) -> Unit) {
        // The background is applied before the padding, so the fill also covers the padded area.
        val backgroundModifier = when (backgroundStyle) {
            BackgroundStyle.Rounded -> modifier.background(Palette.White.color, MaterialTheme.shapes.medium)
            else -> modifier
        }
        Column(
            modifier = backgroundModifier
                .padding(internalPadding.rememberPaddingValues())
                .debugTestTagModifier(testTag + "_container_column"),
            verticalArrangement = Arrangement.spacedBy(spaceBetween.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rows render in list order, and spaceBetween separates the rows that are emitted;
            // three rows at 8 give two 8 dp gaps.
            items.forEach { it.render() }
        }
    }

    data class KeyValue(
        val key: String,
        val value: String,
        val keyStyle: TalaTextStyle,
        val valueStyle: TalaTextStyle,
        val testTagPrefix: String
    ) {
        @Composable
        fun render(modifier: Modifier = Modifier) {
            // An empty value hides the whole row, key included, which matches the check in
            // hasContent.
            if (value.isNotEmpty()) {
                // SpaceBetween with fillMaxWidth pushes the key to the start edge and the value to
                // the end edge.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .debugTestTagModifier(testTagPrefix + "_container_row"),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    keyStyle.RenderText(key, Modifier.debugTestTagModifier(testTagPrefix + "_key_text"))
                    valueStyle.RenderText(value, Modifier.debugTestTagModifier(testTagPrefix + "_value_text"))
                }
            }
        }
    }
}
