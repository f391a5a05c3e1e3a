/*
 * Renders the ID-capture document picker: a ModuleSection holding a centered title above a
 * rounded, bordered group of tappable rows, one per DocumentSelectionType passed in and in that
 * list's order. Each type becomes a CompactButtonData (drawable, localized label, the type itself)
 * through toCompactButtonData. A tap sends the stored type back through toEvent, and the resulting
 * InitIdCaptureUiEvent goes to onEvent. CompactButtonGroup draws the shared background, border and
 * dividers, while CompactButton picks each row's corner rounding from its position so the row's
 * pressed highlight stays inside the group's outline.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telrofen.welcome_sdk.DisplayMode
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.IncodeTypefaceTokens
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSection

/**
 * Shared by the group's background and border and by the first and last row shapes, so changing it
 * here keeps all the curves aligned.
 */
private val cornerRadius: Dp = 26.dp

/**
 * state and isEnabled are passed unchanged to ModuleSection; this function never calls state
 * itself. An empty documentTypes list still shows the title, with an empty bordered group below
 * it.
 */
@Composable
internal fun DocumentSelectionScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    state: () -> Unit,
    isEnabled: Boolean,
    documentTypes: List<DocumentSelectionType>
) {
    ModuleSection(
        title = stringResource(R.string.onboard_sdk_document_selection_pane_title),
        state = state,
        showBackButton = true,
        isEnabled = isEnabled
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The three spacer weights (1, 2 and 0.4, total 3.4) split the leftover height. About
            // 29% goes above the title, 59% between the title and the buttons, and 12% below the
            // group.
            Spacer(Modifier.weight(1f, true)) // take first weight

            // Limiting the title to 70% of the width makes long translations wrap into a narrower,
            // centered block.
            Text(
                text = stringResource(R.string.onboard_sdk_id_document_selection_title_compact),
                modifier = Modifier.fillMaxWidth(0.7f),
                textAlign = TextAlign.Center,
                style = IncodeTheme.typography.h2.copy(
                    letterSpacing = IncodeTypefaceTokens.letterSpacingNone
                )
            )

            Spacer(Modifier.weight(2f, true)) //take second weight

            // Mapping is done inside composition because toCompactButtonData reads string
            // resources, which only works in a composable.
            val buttonData = documentTypes.map { it.toCompactButtonData() }

            // Maps the selected button to its selection event
            val eventCallback = remember(onEvent) {
                { data: CompactButtonData -> onEvent(data.type.toEvent()) }
            }

            // Rows appear in the same order as documentTypes.
            CompactButtonGroup(buttonData, eventCallback)

            Spacer(Modifier.weight(0.4f, true)) // take third weight
        }
    }
}

@Composable
private fun DocumentSelectionType.toCompactButtonData(): CompactButtonData =
    when (this) {
        DocumentSelectionType.DigitalId -> CompactButtonData(
            R.drawable.onboard_sdk_documents_digital_id,
            stringResource(R.string.onboard_sdk_id_document_selection_digital_id),
            this
        )

        DocumentSelectionType.Passport -> CompactButtonData(
            R.drawable.onboard_sdk_documents_passport,
            stringResource(R.string.onboard_sdk_id_document_selection_passport),
            this
        )

        DocumentSelectionType.IdentityCard -> CompactButtonData(
            R.drawable.onboard_sdk_documents_identity_card,
            stringResource(R.string.onboard_sdk_id_document_selection_identity_card),
            this
        )
    }

@Composable
private fun CompactButtonGroup(
    buttons: List<CompactButtonData>,
    onButtonClick: (CompactButtonData) -> Unit
) {
    // The same color is reused at half alpha for the dividers, so the separators read lighter than
    // the outer border.
    val borderColor = IncodeTheme.colorScheme.borderNeutral100

    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(horizontal = 22.dp)
            .background(
                IncodeTheme.colorScheme.surfaceSecondary50,
                RoundedCornerShape(cornerRadius)
            )
            .border(
                1.dp,
                borderColor,
                RoundedCornerShape(cornerRadius)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A one-element list makes both isFirst and isLast true, which CompactButton rounds on all
        // four corners.
        buttons.forEachIndexed { index, buttonData ->
            val isFirst = index == 0
            val isLast = index == buttons.size - 1

            // Keyed on both the callback and the row data, so each row keeps the same lambda
            // across recompositions until either one changes.
            val outerClick = remember(onButtonClick, buttonData) {
                { onButtonClick(buttonData) }
            }

            CompactButton(
                icon = buttonData.icon,
                text = buttonData.text,
                onClick = outerClick,
                isFirst = isFirst,
                isLast = isLast
            )

            // Divider between items (not after last)
            if (!isLast) {
                Divider(
                    color = borderColor.copy(alpha = 0.5f),
                    thickness = 1.dp
                )
            }
        }
    }
}

/**
 * Opt-in covers the Surface overload that takes onClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CompactButton(
    icon: Int,
    text: String,
    onClick: () -> Unit,
    isFirst: Boolean,
    isLast: Boolean
) {
    // Determine rounding for this item in the group
    val shape = when {
        // Example: with three buttons, index 0 gets rounded top corners, index 2 gets rounded
        // bottom corners, and index 1 stays square. Together they match the group's
        // RoundedCornerShape(cornerRadius).
        isFirst && isLast -> RoundedCornerShape(cornerRadius) // single item rounded all sides
        isFirst -> RoundedCornerShape(          // first item: top-left & top-right
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        )

        isLast -> RoundedCornerShape(           // last item: bottom-left & bottom-right
            bottomStart = cornerRadius,
            bottomEnd = cornerRadius,
            topStart = 0.dp,
            topEnd = 0.dp
        )

        else -> RoundedCornerShape(0.dp)        // middle items: no rounding
    }

    // clip(shape) comes before the Surface's own click handling, so the press highlight follows
    // the row's corners. Merged semantics expose the row as a single Button node. Both images have
    // a null contentDescription, so the label text is the only thing read out.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(shape)
            .semantics(mergeDescendants = true) { role = Role.Button },
        color = Color.Transparent
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = 20.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.Start, // Left-aligned content
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Document icon
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )

            // The Text takes weight(1f), which pushes the arrow to the row's end whatever the
            // label length.
            Spacer(modifier = Modifier.width(16.dp)) // Space between icon and text

            // Text content
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                style = IncodeTheme.typography.h5
            )

            // Arrow indicator
            Icon(
                painter = painterResource(R.drawable.onboard_sdk_arrow_right),
                contentDescription = null,
                tint = IncodeTheme.colorScheme.iconPrimary
            )
        }
    }
}

/**
 * Uses the same exhaustive when as toCompactButtonData, so each type maps to exactly one selection
 * event. The order of the branches does not matter.
 */
private fun DocumentSelectionType.toEvent(): InitIdCaptureUiEvent {
    return when (this) {
        DocumentSelectionType.DigitalId -> InitIdCaptureUiEvent.DocumentSelectionUiEventInit.DigitalIdSelected
        DocumentSelectionType.IdentityCard -> InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected
        DocumentSelectionType.Passport -> InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected
    }
}

/**
 * All three types are listed, so the preview shows the first, middle and last shape cases together
 * in light mode.
 */
@Preview
@Composable
private fun PreviewDocumentSelectionScreenDigitalId() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.LIGHT) {
        DocumentSelectionScreen(
            state = {},
            documentTypes = listOf(
                DocumentSelectionType.DigitalId,
                DocumentSelectionType.IdentityCard,
                DocumentSelectionType.Passport
            ),
            onEvent = {},
            isEnabled = true
        )
    }
}

/**
 * Same three-row layout as the light preview, rendered with DisplayMode.DARK to check the theme
 * colors.
 */
@Preview
@Composable
private fun PreviewDocumentSelectionScreenDarkMode() {
    IncodeTheme.IncodeComposeTheme(DisplayMode.DARK) {
        DocumentSelectionScreen(
            state = {},
            documentTypes = listOf(
                DocumentSelectionType.DigitalId,
                DocumentSelectionType.IdentityCard,
                DocumentSelectionType.Passport
            ),
            onEvent = {},
            isEnabled = true
        )
    }
}
