/*
 * Wraps any content so that tapping it opens a rich tooltip above it, drawn with the caller's
 * background and text colours and a custom caret and corner radius. A tap on the content launches
 * a coroutine that shows the tooltip. The tooltip's own long-press and hover handling is turned
 * off, so tapping the content is the only way this code opens it. Once shown, the tooltip stays up
 * until dismissed instead of hiding after a timeout.
 */
package co.fentetia.m3.theme.elements.messages

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltip
import androidx.compose.material3.TooltipAnchorPosition
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.talaSpacerDimensions
import kotlinx.coroutines.launch

object TooltipMessage {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Tooltip(
        content: @Composable (() -> Unit),
        tooltipText: String,
        backgroundColor: Color,
        tooltipTextColor: TalaTextColor,
        modifier: Modifier,
    ) {
        // Places the tooltip above the anchor with a gap of size4 between them and returns a
        // provider that is remembered across recompositions.
        val tooltipPositionProvider =
            TooltipDefaults.rememberTooltipPositionProvider(
                TooltipAnchorPosition.Above,
                spacingBetweenTooltipAndAnchor = talaSpacerDimensions.size4,
            )
        // Persistent state keeps the tooltip open after it appears rather than hiding it after the
        // short timeout used for non-persistent tooltips.
        val tooltipState = rememberTooltipState(isPersistent = true)
        // The scope is needed because show is a suspending call and the click handler is not a
        // coroutine.
        val scope = rememberCoroutineScope()
        // The tooltip is opened by tapping the content, not by the box's own input handling
        val onClickContent =
            remember(scope, tooltipState) { { scope.launch { tooltipState.show(MutatePriority.Default) } } }

        // With user input disabled, the box's built-in gestures cannot open the tooltip, and the
        // state passed in is the same one the click handler shows.
        TooltipBox(
            positionProvider = tooltipPositionProvider,
            tooltip = {
                RichTooltip(
                    caretShape = TooltipDefaults.caretShape(
                        DpSize(
                            Dimensions.ElementSize.Tooltip.caretWidth,
                            Dimensions.ElementSize.Tooltip.caretHeight,
                        ),
                    ),
                    shape = RoundedCornerShape(Dimensions.Radius.tooltip),
                    colors = TooltipDefaults.richTooltipColors().copy(containerColor = backgroundColor),
                    text = {
                        TalaText.SubtitleText(tooltipText, color = tooltipTextColor)
                    },
                )
            },
            state = tooltipState,
            modifier = modifier,
            enableUserInput = false,
            content = {
                Box(modifier = Modifier.clickable { onClickContent() }) {
                    // The caller's content is laid out inside a clickable Box, so a tap anywhere
                    // within its bounds opens the tooltip.
                    content()
                }
            },
        )
    }
}
