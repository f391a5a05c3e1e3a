/*
 * Shows one recovery question as a dropdown field. While the menu is closed, the question title
 * appears above a clickable row. The row shows the chosen answer, or the placeholder with the hint
 * color. An error slot and a menu of option labels follow, and the menu is capped at 66% of the
 * screen height. Two pieces of local state, expanded and selectedText, drive the view. Picking an
 * option updates the local text, reports the label through onOptionSelected and closes the menu.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.auth.accountrecovery.model.DropDownUIState
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.Question
import co.fentetia.components.texts.TalaTexts
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor

@Composable
fun CustomDropdownMenu(
    uiState: DropDownUIState,
    modifier: Modifier = Modifier,
    onOptionSelected: (String) -> Unit
) {
    // Clicking the field row toggles this flag. Dismissing the menu or clicking an item sets it
    // back to false.
    var expanded by remember { mutableStateOf(false) }
    // The remember call has no key, so uiState.input is read only on first composition. If input
    // is null the placeholder is shown, and later changes to uiState.input do not replace the text
    // held here.
    var selectedText by remember {
        mutableStateOf(uiState.input ?: uiState.question.placeHolder)
    }

    val textPadding = talaSpacerDimensions
    // The color is chosen by comparing strings. Any selected label equal to the placeholder text
    // is therefore also drawn as a hint.
    val textColor = if (selectedText == uiState.question.placeHolder) {
        TalaTextColor.Hint
    } else {
        TalaTextColor.Primary
    }

    // Dropdown may take at most two thirds of the screen height
    val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat()
    // This is keyed on screenHeight, so it is recomputed when the configuration changes. For
    // example, an 800dp screen gives a 528dp menu limit.
    val maxH = remember(screenHeight) { (screenHeight * 0.66f).dp }

    Column(modifier = modifier.fillMaxWidth()) {
        // The title is hidden while the menu is open.
        if (!expanded)
            Question(title = uiState.question.questionText)
        // The text field part of the dropdown
        Column(
            modifier = Modifier.fillMaxWidth().clickable { expanded = !expanded }
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = textPadding.size16,
                    end = textPadding.size4,
                    bottom = textPadding.size12
                )
            ) {
                TalaText.Text(
                    text = selectedText,
                    color = textColor,
                    modifier = Modifier.padding(end = textPadding.size8).weight(1f)
                )
                TalaIcons.Icon(
                    resource = TalaIconResource.DropDown,
                    size = TalaIconSize.XXSmall,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = Palette.DarkGreen.color
                )
            }
        }
        HorizontalDivider(thickness = Dimensions.Borders.width)

        // The box keeps a fixed 40dp height whether or not the error shows, so the layout below
        // does not shift when error mode toggles.
        Box(modifier = Modifier.height(talaSpacerDimensions.size40)) {
            if (uiState.isInErrorMode) {
                TalaTexts.error(
                    elementModifier = Modifier
                        .padding(top = talaSpacerDimensions.size12),
                    text = uiState.question.error
                )
            }
        }
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(textPadding.size8))
                .heightIn(max = maxH)
        ) {
            // Every option must have a non-null label, because the text and click handlers both
            // use the !! operator on it.
            uiState.question.optionLabels.forEach { option ->
                DropdownMenuItem(
                    text = { TalaText.Text(text = option.label!!) },
                    onClick = {
                        selectedText = option.label!!
                        onOptionSelected(option.label)
                        expanded = false
                    },
                    modifier = Modifier.fillMaxWidth()
                )
                // A divider follows every item, including the last one.
                HorizontalDivider(color = Palette.Bone.color)
            }
        }
    }
}
