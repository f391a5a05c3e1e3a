/*
 * Shows the due-date part of the amount selection screen. DueDateSection picks one of two contents
 * from the view state. Once a formatted date exists, the date is shown with an edit button; before
 * that, only a choose-date button appears. Both contents send their calendar button to the same
 * onEditDueDateClicked callback and show the same header from AmountSelectionUiModel.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.AmountSelectionViewState
import co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection.model.AmountSelectionUiModel
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconPosition
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText

@Preview
@Composable
private fun DueDateSectionPreview( ) {
    TalaTheme {
    }
}

@Composable
fun DueDateSection(
    viewState: AmountSelectionViewState,
    onEditDueDateClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is composed while uiModel is null. Nothing is composed either while
    // selectedInstallmentsOption is null, so the section appears only after both are set.
    viewState.uiModel?.let {
        if (viewState.selectedInstallmentsOption != null) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Copying the value into a local lets the null check below narrow it to String for
                // DueDateSelectedContent.
                val selectedDateFormatted = viewState.selectedDateFormatted
                if (selectedDateFormatted != null) {
                    DueDateSelectedContent(
                        uiModel = it,
                        selectedDateFormatted = selectedDateFormatted,
                        onEditDueDateClicked = onEditDueDateClicked
                    )
                } else {
                    DueDateSelectionEntryContent(
                        uiModel = it,
                        onEditDueDateClicked = onEditDueDateClicked
                    )
                }
            }
        }
    }
}

/**
 * Emits the header and a Row as separate children without a container of its own. They stack
 * vertically only because DueDateSection calls this inside its Column, so calling it elsewhere
 * changes the layout.
 */
@Composable
fun DueDateSelectedContent(
    uiModel: AmountSelectionUiModel,
    selectedDateFormatted: String,
    onEditDueDateClicked: () -> Unit
) {
    TalaText.OverlineText(uiModel.selectedDueDateHeader.getText())
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TalaText.StyledText(
            text = selectedDateFormatted
        )
        // The weighted spacer takes all leftover width in the Row, which pushes the edit button to
        // the Row's end while the date stays at the start.
        Spacer(modifier = Modifier.weight(1f))
        TalaButtons.IconTextButton(
            text = uiModel.editDueDateButton.getText(),
            onClick = onEditDueDateClicked,
            icon = TalaIconResource.Calendar,
            iconPosition = TalaIconPosition.RIGHT
        )
    }
}

/**
 * Like DueDateSelectedContent, this emits its two children straight into the caller's Column. The
 * button fires the same callback but is labelled with chooseDateHereButton instead of
 * editDueDateButton.
 */
@Composable
fun DueDateSelectionEntryContent(
    uiModel: AmountSelectionUiModel,
    onEditDueDateClicked: () -> Unit
) {
    TalaText.OverlineText(uiModel.selectedDueDateHeader.getText())
    TalaButtons.IconTextButton(
        text = uiModel.chooseDateHereButton.getText(),
        onClick = onEditDueDateClicked,
        icon = TalaIconResource.Calendar,
        iconPosition = TalaIconPosition.RIGHT
    )
}
