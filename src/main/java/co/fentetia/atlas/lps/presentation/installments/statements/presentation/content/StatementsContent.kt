/*
 * Shows a statements screen driven by a UI state: a loading dialog while loading, or a scrolling
 * list of years once loaded. Each year is an expandable accordion holding statement cards. Data
 * flows from StatementsContent through YearsList, YearItem and StatementsList down to
 * StatementItem. The single onItemSelected callback is passed down unchanged and receives the
 * tapped statement's fileName.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiActions
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiModel
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiState
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.statementsPreviewUiModel
import co.fentetia.components.accordion.TalaAccordion
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons

@Composable
fun StatementsContent(
    uiActions: StatementsUiActions,
    uiState: StatementsUiState,
    modifier: Modifier = Modifier,
) {
    // Only Loading and Loaded produce UI; any other state composes nothing, leaving the area
    // empty.
    when (uiState) {
        is StatementsUiState.Loading -> TalaDialog.Loading(modifier = modifier, backgroundColor = Color.Transparent)
        is StatementsUiState.Loaded -> YearsList(model = uiState.model, onItemSelected = uiActions.onItemSelected, modifier = modifier)
        else -> {}
    }
}

@Composable
private fun YearsList(
    model: StatementsUiModel,
    onItemSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(talaSpacerDimensions.size16),
    ) {
        // Year titles serve as item keys, so they must be unique, because LazyColumn rejects
        // duplicate keys. Stable keys also keep each row's remembered expansion state attached to
        // its year when the list changes.
        items(items = model.years, key = { it.title }) { item ->
            YearItem(
                year = item,
                onItemSelected = onItemSelected,
            )
        }
    }
}

@Composable
private fun StatementsContentPreview() {
    // Renders the sample model with a no-op selection callback.
    YearsList(model = statementsPreviewUiModel, {})
}

/**
 * Clipping comes before size and background, so the background is painted as a circle. The padding
 * then insets the glyph inside that circle.
 */
@Composable
private fun StatementIcon(modifier: Modifier = Modifier) =
    TalaIcons.Icon(
        resource = TalaIconResource.BillPay,
        size = TalaIconSize.Small,
        modifier =
            modifier
                .clip(CircleShape)
                .size(Dimensions.Spacers.iconSize)
                .background(color = Palette.Bone.background)
                .padding(Dimensions.Spacers.iconPadding),
        color = Palette.Bone.tint,
    )

@Composable
private fun YearItem(
    year: StatementsUiModel.Year,
    onItemSelected: (String) -> Unit,
) {
    // The model's isExpanded value seeds this state only on first composition, since remember has
    // no key. After that, taps toggle it locally and are not reported back to the model.
    var expanded by remember { mutableStateOf(year.isExpanded) }

    TalaAccordion.Standard(
        title = year.title.getText(),
        expanded = expanded,
        onClicked = { expanded = !expanded },
        isDividerVisible = true,
        endSlot = {},
    ) {
        StatementsList(statements = year.statements, onItemSelected = onItemSelected)
    }
}

@Composable
private fun StatementsList(
    statements: List<StatementsUiModel.Statement>,
    onItemSelected: (String) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .padding(bottom = talaSpacerDimensions.size16),
    ) {
        // Every statement of an expanded year is composed at once in a plain Column, unlike the
        // lazily composed year list.
        statements.forEach {
            StatementItem(statement = it, onItemSelected = onItemSelected)
        }
    }
}

@Composable
private fun StatementItem(
    statement: StatementsUiModel.Statement,
    onItemSelected: (String) -> Unit,
) {
    // The two chained paddings combine into a bottom gap between cards plus horizontal insets. A
    // tap reports the statement's fileName rather than its title.
    TalaCard.Small(
        title = statement.title,
        description = statement.description,
        modifier =
            Modifier
                .padding(bottom = talaSpacerDimensions.size4)
                .padding(horizontal = talaSpacerDimensions.size12),
        leading = { StatementIcon() },
        onClick = { onItemSelected.invoke(statement.fileName) },
    )
}
