package co.fentetia.components.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.spacerDimensions
import co.fentetia.m3.theme.elements.TalaText

object TalaAccordion {
    /**
     * Accordion variation that allows a custom title to be passed in.
     *
     * @param expanded Whether or not the component is expanded.
     * @param onClicked Lambda to handle clicking the header.
     * @param contentTitle Custom accordion content for this variation.
     * @param modifier the [Modifier] to be applied to the accordion
     * @param isDividerVisible Optional param to show/hide the divider below the header
     * @param headerPadding Optional [PaddingValues] param to override horizontal/vertical padding in the entire header block
     * @param horizontalArrangement Optional param to override Arrangement of the entire header block
     * @param startSlot Optional slot for a start icon or other component
     * @param endSlot Optional slot for an end icon or other component
     * @param content the composable lambda to be shown when expanded.
     */
    @Composable
    fun DynamicContentTitle(
        expanded: Boolean,
        onClicked: () -> Unit,
        contentTitle: @Composable RowScope.() -> Unit,
        modifier: Modifier = Modifier,
        isDividerVisible: Boolean = false,
        headerPadding: PaddingValues = PaddingValues(Dimensions.Spacers.headerPadding),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
        startSlot: @Composable RowScope.() -> Unit = { },
        endSlot: @Composable RowScope.() -> Unit = { },
        content: @Composable () -> Unit,
    ) {
        // The whole column, including expanded content, is the tap target, so taps inside content
        // also reach onClicked unless a child consumes them. Expansion state is not held here: the
        // caller must flip expanded in onClicked or nothing changes.
        Column(
            modifier = modifier.fillMaxWidth()
                .clickable(
                    // TODO:Refactor. remove `remember` wrapping
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClicked,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Children are placed in call order, and with the default SpaceBetween the free width
            // is split between every slot, the title and the arrow, so empty slots still take part
            // in the spacing.
            Row(
                modifier = Modifier.fillMaxWidth().padding(headerPadding),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                startSlot()
                contentTitle()
                endSlot()
                // With the down-arrow icon, 0° when expanded keeps it pointing down and 180° when
                // collapsed turns it up. Toggling animates between the two angles instead of
                // jumping.
                val rotation by animateFloatAsState(
                    targetValue = if (expanded) 0f else 180f,
                    label = "rotation",
                )
                // The content description names what the next tap will do, so it reads "Collapse
                // content" while expanded.
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription =
                        if (expanded) {
                            "Collapse content"
                        } else {
                            "Expand content"
                        },
                    modifier = Modifier.graphicsLayer { rotationZ = rotation },
                )
            }
            // The divider sits between header and content, so expanded content always appears
            // below it.
            if (isDividerVisible) {
                HorizontalDivider(
                    modifier =
                        Modifier
                            .padding(bottom = spacerDimensions.dividerBottomPadding)
                            .background(Palette.Bone.divider),
                )
            }
            // Content is only composed while expanded and is animated in and out; its state is
            // lost each time it collapses.
            AnimatedVisibility(visible = expanded) {
                content()
            }
        }
    }

    /**
     * Accordion component.
     *
     * @param title the title to display
     * @param expanded Whether or not the component is expanded.
     * @param onClicked Lambda to handle clicking the header.
     * @param modifier the [Modifier] to be applied to the accordion.
     * @param isDividerVisible Optional param to show/hide the divider below the header
     * @param headerPadding Optional [PaddingValues] param to override horizontal/vertical padding in the entire header block
     * @param horizontalArrangement Optional param to override Arrangement of the entire header block
     * @param startSlot Optional slot for a start icon or other component
     * @param endSlot Optional slot for an end icon or other component
     * @param content the composable lambda to be shown when expanded.
     */
    @Composable
    fun Standard(
        title: String,
        expanded: Boolean,
        onClicked: () -> Unit,
        modifier: Modifier = Modifier,
        isDividerVisible: Boolean = false,
        headerPadding: PaddingValues = PaddingValues(Dimensions.Spacers.headerPadding),
        horizontalArrangement: Arrangement.Horizontal = Arrangement.SpaceBetween,
        startSlot: @Composable RowScope.() -> Unit = { },
        endSlot: @Composable RowScope.() -> Unit = { },
        content: @Composable () -> Unit,
    ) {
        // Unlike DynamicContentTitle, this variant fills the column with the theme's primary
        // background, applied inside the clickable area.
        Column(
            modifier = modifier.fillMaxWidth()
                .clickable(
                    // TODO: Refactor. remove `remember` wrapping
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onClicked,
                )
                .background(TalaTheme.palette.background.primary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(headerPadding),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Same order as DynamicContentTitle: start slot, title, end slot, then the arrow
                // at the far end.
                startSlot()
                TalaText.HeadlineText(title)
                // Declaring the rotation here does not affect layout; only the Icon's position in
                // the row decides where the arrow appears, after endSlot.
                val rotation by animateFloatAsState(
                    targetValue = if (expanded) 0f else 180f,
                    label = "rotation",
                )
                endSlot()
                Icon(
                    imageVector = Icons.Default.KeyboardArrowDown,
                    contentDescription =
                        if (expanded) {
                            "Collapse content"
                        } else {
                            "Expand content"
                        },
                    modifier = Modifier.graphicsLayer { rotationZ = rotation },
                )
            }
            if (isDividerVisible) {
                HorizontalDivider(
                    modifier =
                        Modifier
                            .padding(bottom = spacerDimensions.dividerBottomPadding)
                            .background(Palette.Bone.divider),
                )
            }
            AnimatedVisibility(visible = expanded) {
                content()
            }
        }
    }
}
