/*
 * Renders the cash-in confirm-details sheet from a ConfirmDetailsUiModel and sends taps to
 * ConfirmDetailsUiActions. The public entry point builds a scrollable column with a top bar above
 * the loaded section. The loaded section stacks a card, a disclaimer and a confirm button. The
 * card holds the channel header, the phone number row and an edit link. All three callbacks
 * (cancel, confirm, edit) pass through rememberDebouncedAction, and each visible element carries a
 * debugTestTag for tests to find it.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag

import mx.com.tala.R

@Composable
fun ConfirmDetailsBottomSheetContent(
    uiModel: ConfirmDetailsUiModel,
    uiActions: ConfirmDetailsUiActions,
    modifier: Modifier = Modifier,
) {
    TalaSurface.screenSurface(modifier = modifier) {
        // The top bar sits inside this scrolling column, so on short screens it scrolls away with
        // the content rather than staying pinned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState(), enabled = true),
        ) {

            // onCancel is bound to the toolbar's navigation icon, so that icon is the only cancel
            // path on this screen.
            TopBar(
                uiModel.title.getText(),
                uiActions.onCancel,
            )

            LoadedDetailsSection(
                uiModel = uiModel,
                uiActions = uiActions
            )
        }
    }
}

@Composable
private fun TopBar(
    title: String,
    onNavigationClick: () -> Unit,
) {
    // WindowInsets.statusBars keeps the bar's content below the system status bar, since the
    // sheet's surface draws behind it.
    TalaTopAppBar.TopAppBar(
        title = title,
        onNavigationClick = rememberDebouncedAction(action = onNavigationClick),
        windowInsets = WindowInsets.statusBars,
    )
}

@Composable
private fun LoadedDetailsSection(
    uiModel: ConfirmDetailsUiModel,
    uiActions: ConfirmDetailsUiActions,
) {
    // Horizontal and vertical padding go on this inner column rather than the outer one, so the
    // top bar keeps the full width while the card, disclaimer and button are inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacers.horizontalPadding,
                vertical = Spacers.verticalPadding,
            )
            .debugTestTag("ci_confirm_details_loaded_column"),
    ) {

        CardSection(uiModel, uiActions)

        TalaSpacer.VerticalSpacer()

        TalaText.Text(
            text = uiModel.disclaimerText.getText(),
            modifier = Modifier
                .debugTestTag("ci_confirm_details_disclaimer"),
            color = TalaTextColor.Helper,
        )

        // Unlike the other texts, confirmButtonText is passed without getText(). Like the other
        // callbacks, onConfirm is wrapped in rememberDebouncedAction.
        TalaButtons.LabeledButton(
            text = uiModel.confirmButtonText,
            onClick = rememberDebouncedAction(action = uiActions.onConfirm),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacers.standardPadding)
                .debugTestTag("ci_confirm_details_confirm_button"),
        )
    }
}

@Composable
private fun CardSection(
    uiModel: ConfirmDetailsUiModel,
    uiActions: ConfirmDetailsUiActions,
) {
    // The Bone container colour sets the card apart from the screen surface behind it.
    TalaCard.Card(
        modifier = Modifier
            .fillMaxWidth()
            .debugTestTag("ci_confirm_details_card"),
        containerColor = Bone.color
    ) {
        Column(
            modifier = Modifier
                .padding(Spacers.standardPadding),
        ) {
            ChannelHeader(uiModel)

            TalaSpacer.VerticalSpacer()

            PhoneNumberRow(uiModel)

            // Padding comes before clickable, so the top spacing sits outside the tappable area.
            // Only the text itself triggers onEditClicked. align(Alignment.End) pushes the link to
            // the card's right edge.
            TalaText.DisplayText(
                text = stringResource(R.string.edit),
                modifier = Modifier
                    .padding(top = Spacers.topPadding)
                    .align(Alignment.End)
                    .clickable(onClick = rememberDebouncedAction(action = uiActions.onEditClicked))
                    .debugTestTag("ci_confirm_details_edit"),
                color = TalaTextColor.PrimaryClickable,
            )
        }
    }
}

@Composable
private fun ChannelHeader(uiModel: ConfirmDetailsUiModel) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // channelName serves both as the icon's accessibility description and as the visible label
        // beside it. Screen readers may therefore announce the name twice.
        Image(
            painter = painterResource(uiModel.icon),
            contentDescription = uiModel.channelName.getText(),
            modifier = Modifier.debugTestTag("ci_confirm_details_channel_icon")
        )

        TalaSpacer.Spacer()

        TalaText.OverlineText(
            text = uiModel.channelName.getText(),
            modifier = Modifier.debugTestTag("ci_confirm_details_channel_name")
        )
    }
}

@Composable
private fun PhoneNumberRow(uiModel: ConfirmDetailsUiModel) {
    // With fillMaxWidth and SpaceBetween, the label sits at the left edge and the number at the
    // right, whatever their lengths.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        TalaText.OverlineText(
            text = uiModel.phoneNumberLabel.getText(),
            modifier = Modifier
                .debugTestTag("ci_confirm_details_phone_number_label"),
            color = TalaTextColor.Helper
        )

        TalaText.OverlineText(
            text = uiModel.phoneNumberValue.getText(),
            modifier = Modifier
                .debugTestTag("ci_confirm_details_phone_number_value")
        )
    }
}
