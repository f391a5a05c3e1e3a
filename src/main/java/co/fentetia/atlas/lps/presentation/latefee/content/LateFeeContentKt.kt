/*
 * Renders a late-fee dialog from a loaded state: a close control, then an image with a title and
 * description, then a pay button and a secondary button. LateFeeContent wraps everything in
 * TalaTheme and a white rounded column. It passes the state to Body, and the state plus the
 * actions to ActionButtons. These composables keep no state of their own, and every tap goes to a
 * callback in LateFeeUiActions. The secondary button's label and callback are chosen from the
 * state's secondaryButtonType.
 */
package co.fentetia.atlas.lps.presentation.latefee.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import components.ContainerBox
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiActions
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Shows the dialog for any Loaded state passed in, with LateFeeUiActions.emptyLateFeeUiActions as
 * its actions.
 */
@Composable
private fun LpsLateFeeContentPreview(uiState: LateFeeUiState.Loaded) {
    TalaTheme {
        LateFeeContent(
            uiState = uiState,
            uiActions = LateFeeUiActions.emptyLateFeeUiActions,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * The caller's modifier goes only on the outer column. Each child builds its own fresh Modifier,
 * so the background reaches behind the padding that Body and ActionButtons add.
 */
@Composable
fun LateFeeContent(
    uiState: LateFeeUiState.Loaded,
    uiActions: LateFeeUiActions,
    modifier: Modifier = Modifier,
) {
    TalaTheme {
        Column(
            modifier = modifier.background(
                color = Palette.White.color,
                shape = RoundedCornerShape(Dimensions.Radius.size),
            ),
            verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size8),
            horizontalAlignment = Alignment.Start,
        ) {
            // Aligning this to End pushes the close control to the trailing edge while the other
            // children stay start-aligned. The icon has a null content description.
            ContainerBox(
                onClose = uiActions.onClose,
                modifier = Modifier
                    .align(Alignment.End),
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }

            Body(
                uiState = uiState,
                modifier = Modifier.fillMaxWidth(),
            )

            // Needs both state and actions, because the secondary button depends on the state's
            // button type.
            ActionButtons(
                uiState = uiState,
                uiActions = uiActions,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The pay button's 32 top padding adds to this column's 16 vertical padding, which sets it further
 * apart from Body than the 8 spacing alone would.
 */
@Composable
fun ActionButtons(
    uiState: LateFeeUiState.Loaded,
    uiActions: LateFeeUiActions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = talaSpacerDimensions.size16,
            vertical = talaSpacerDimensions.size16,
        ),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size8),
        horizontalAlignment = Alignment.Start,
    ) {
        TalaButtons.LabeledButton(
            text = uiState.payButton,
            onClick = uiActions.onMakePayment,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = talaSpacerDimensions.size32,
                ),
        )

        // As a when expression this must cover every SecondaryButtonType subtype, so a new subtype
        // needs its own string and callback here. For example, ContactUs yields the contact-us
        // string with onContactUs.
        val secondaryButtonData = when(uiState.secondaryButtonType) {
            is LateFeeUiState.Loaded.SecondaryButtonType.ContactUs -> {
                Pair(R.string.lps_late_fee_dialog_contact_us_button, uiActions.onContactUs)
            }

            is LateFeeUiState.Loaded.SecondaryButtonType.LearnMore -> {
                Pair(R.string.lps_late_fee_dialog_learn_more_button, uiActions.onLearnMore)
            }
        }

        // The label is a string resource id wrapped in ResourceDisplayText, while the pay button's
        // text comes straight from the state.
        TalaButtons.PaddedButton(
            text = ResourceDisplayText(secondaryButtonData.first),
            onClick = secondaryButtonData.second,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Pads only horizontally, by 32, so vertical spacing comes from the parent column's 8 spacing.
 */
@Composable
fun Body(
    uiState: LateFeeUiState.Loaded,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            horizontal = talaSpacerDimensions.size32,
        ),
        verticalArrangement = Arrangement.spacedBy(talaSpacerDimensions.size8),
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is centered on its own, while the two texts below stay start-aligned.
        // calendarIcon must be a drawable resource id that painterResource can load.
        Image(
            painter = painterResource(uiState.calendarIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally),
        )

        TalaText.StyledText(
            text = uiState.title.getText(),
        )

        TalaText.LabelText(
            text = uiState.description.getText(),
        )
    }
}
