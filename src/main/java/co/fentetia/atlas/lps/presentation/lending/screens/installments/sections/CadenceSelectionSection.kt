/*
 * Shows a scrollable card of cadence options taken from the given section, marks the one whose id
 * equals the section's selected cadence id, and reports taps through the event callback. Nothing
 * is selected or stored locally: the highlight changes only when the caller recomposes with a
 * section whose selected id has changed. A loading dialog is stacked over the list while the
 * section reports loading, so the dialog and the list are drawn at the same time.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsSection
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel
import co.fentetia.atlas.lps.presentation.lending.screens.installments.model.LendingCadenceOptionUiModel
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaElevations
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import mx.com.tala.R

/**
 * Renders one cadence-selection state; every option tap becomes an OnCadenceSelected event
 * carrying that option's id, and the caller decides what to do with it.
 */
@Composable
internal fun CadenceSelectionSection(
    section: LendingInstallmentsSection.CadenceSelection,
    onEvent: (LendingInstallmentsViewModel.Event) -> Unit
) {
    // The Box lets the loading dialog below draw on top of the scrolling column instead of taking
    // space after it.
    Box {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(Dimensions.Spacers.large)
        ) {
            TalaCard.Card {
                // selectableGroup groups the option cards so accessibility services treat them as
                // one set of choices.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimensions.Spacers.large)
                        .selectableGroup(),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
                ) {
                    TalaText.OverlineText(
                        text = ResourceDisplayText(R.string.lending_cadence_selection_title).getText(),
                        modifier = Modifier.padding(bottom = Dimensions.Spacers.large),
                    )
                    // Options are drawn in list order; if no option id matches the selected id,
                    // none is highlighted, and if several share it, each of them is.
                    section.options.forEach { option ->
                        val selected = section.selectedCadenceId == option.id
                        CadenceOptionCard(
                            model = option,
                            isSelected = selected,
                            onClick = {
                                onEvent(
                                    LendingInstallmentsViewModel.Event.OnCadenceSelected(
                                        cadenceName = option.id
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
        // The dialog is tied to the section flag, so it stays up for exactly as long as the caller
        // keeps isLoading true.
        TalaDialog.Loading(isVisible = section.isLoading)
    }
}

/**
 * Draws one option as a clickable card whose colours and semantics depend only on isSelected.
 */
@Composable
private fun CadenceOptionCard(
    model: LendingCadenceOptionUiModel,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // Selected cards use the orange light background and orange dark content; unselected ones use
    // the screen background and bone dark content.
    val backgroundColor = when (isSelected) {
        true -> Palette.Orange.light
        false -> Palette.Screen.light
    }

    val textColor = when (isSelected) {
        true -> Palette.Orange.dark
        false -> Palette.Bone.dark
    }

    val borderWidth = when (isSelected) {
        true -> Dimensions.Borders.thick
        false -> Dimensions.Borders.thin
    }

    // The border takes the same colour as the content, so it switches between orange and bone
    // along with the text.
    TalaCard.Card(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                // Exposing the selected state in semantics lets screen readers announce which
                // cadence is chosen.
                selected = isSelected
            },
        onClick = onClick,
        containerColor = backgroundColor,
        contentColor = textColor,
        borderColor = textColor,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimensions.Spacers.large),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the label all the width the price box leaves, so a long label takes
            // the remaining space instead of pushing the price box out of the row.
            TalaText.OverlineText(
                modifier = Modifier.weight(1f),
                text = model.label.getText(),
                color = when (isSelected) {
                    true -> TalaTextColor.Link
                    false -> TalaTextColor.Primary
                }
            )
            // The price box keeps a fixed bone dark background whatever the selection state.
            Column(
                modifier = Modifier
                    .background(
                        color = Palette.Bone.dark,
                        shape = RoundedCornerShape(Dimensions.Radius.small)
                    )
                    .padding(
                        horizontal = Dimensions.Spacers.large,
                        vertical = Dimensions.Spacers.medium
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TalaText.TitleText(text = model.priceDescription.getText())
                TalaText.OverlineText(text = model.price)
            }
        }
    }
}

/**
 * Previews the section inside TalaTheme with a no-op event handler, so taps do nothing there.
 */
@Composable
@Preview
private fun CadenceSelectionSectionPreview(
    selection: LendingInstallmentsSection.CadenceSelection
) {
    TalaTheme {
        CadenceSelectionSection(
            section = selection,
            onEvent = {}
        )
    }
}
