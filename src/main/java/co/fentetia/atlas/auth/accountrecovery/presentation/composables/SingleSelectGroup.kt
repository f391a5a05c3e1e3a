/*
 * Renders a single-choice recovery question: a title, one rounded selectable option per label, and
 * a reserved slot for an error message. SingleSelectGroup keeps the highlighted index in
 * remembered local state and draws each label through Option. A tap updates that index and reports
 * the chosen label string upward through onOptionSelected.
 */
package co.fentetia.atlas.auth.accountrecovery.presentation.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.auth.accountrecovery.model.SingleSelectedGroupUiState
import co.fentetia.atlas.auth.accountrecovery.presentation.composables.sceens.Question
import co.fentetia.components.texts.TalaTexts
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.text
import co.fentetia.m3.theme.spacerDimensions

@Composable
fun Option(
    text: DisplayText,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
    onClick: (answer: String) -> Unit,
) {
    // The display text is resolved once, so the same string is both shown and passed to onClick as
    // the answer.
    val textValue = text.text
    val radius = spacerDimensions.size16
    val shape = RoundedCornerShape(radius)
    // Selection changes only the colours: orange border and background when selected, bone
    // otherwise. Size and padding stay the same.
    val color = if (isSelected) {
        Palette.Orange.border
    } else {
        Palette.Bone.border
    }
    val backgroundColor = if (isSelected) {
        Palette.Orange.background
    } else {
        Palette.Bone.background
    }
    // Clipping comes first so the border and background are drawn within the rounded shape.
    Box(
        modifier
            .fillMaxWidth()
            .clip(shape)
            .border(Dimensions.Borders.standard, color, shape)
            .clickable { onClick(textValue) }
            .background(backgroundColor)
            .padding(horizontal = radius, vertical = spacerDimensions.size12)
    ) {
        TalaText.OverlineText(textValue)
    }
}

@Composable
fun SingleSelectGroup(
    uiState: SingleSelectedGroupUiState,
    onOptionSelected: (answer: String) -> Unit,
    modifier: Modifier = Modifier
) {
    var answer by remember { mutableStateOf(uiState.input ?: "") }
    // The index is computed once from the incoming input and is not re-derived when uiState
    // changes. indexOfFirst gives -1 when input is null or matches no label, so nothing is
    // highlighted. For example, labels A and B with input B start at index 1.
    var current by remember { mutableIntStateOf(uiState.question.optionLabels.indexOfFirst { it.label == uiState.input}) }

    Column(modifier = modifier) {
        Question(
            title = uiState.question.questionText
        )
        // A null option label throws IllegalArgumentException during composition.
        uiState.question.optionLabels.forEachIndexed { index, option ->
            Option(
                modifier = Modifier.padding(top = spacerDimensions.size12),
                text = StringDisplayText(option.label ?: throw IllegalArgumentException("Option label cannot be null")),
                isSelected = index == current,
                onClick = { newAnswer ->
                    answer = newAnswer
                    current = index
                    onOptionSelected(newAnswer)
                }
            )
        }
        // The fixed-height box reserves room for the error line, so the options do not shift when
        // error mode turns on or off.
        Box(modifier = Modifier.height(spacerDimensions.size40)) {
            if (uiState.isInErrorMode) {
                TalaTexts.error(elementModifier = Modifier.padding(top = spacerDimensions.size12), text = uiState.question.error)
            }
        }
    }
}
