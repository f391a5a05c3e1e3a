/*
 * Renders a confirmation screen for a cash-out from a ConfirmDetailsUiModel, and sends user taps
 * to the callbacks in ConfirmDetailsUiActions. The public composable draws a top bar above one
 * full-size column. That column stacks the personal details, a card with the destination and
 * amounts, an optional fee disclaimer, an optional precheck notice and the confirm button. Data
 * flows one way: every section only reads the model. The back arrow, the edit link and the confirm
 * button call cancelAction, editClickedAction and confirmAction through rememberDebouncedAction.
 * Whether the fee rows, the disclaimer, the notice and the validation error appear depends only on
 * model fields.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaSurface
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.rememberDebouncedAction
import co.fentetia.m3.theme.util.modifier.debugTestTag
import mx.com.tala.R

@Composable
fun ConfirmDetailsBottomSheetContent(
  uiModel: ConfirmDetailsUiModel,
  uiActions: ConfirmDetailsUiActions,
  modifier: Modifier = Modifier
) {
  TalaSurface.screenSurface(modifier) {
    // The title DisplayText is resolved with getText() during composition, so TopBar gets a plain
    // String. Back navigation is mapped to cancelAction.
    TopBar(title = uiModel.title.getText(), onBack = uiActions.cancelAction)
    LoadDetailsSection(uiModel, uiActions)
  }
}

@Composable
private fun TopBar(title: String, onBack: () -> Unit) {
  // The navigation click is wrapped in rememberDebouncedAction, the same wrapper used for the edit
  // and confirm taps.
  TalaTopAppBar.TopAppBar(
    title = title,
    onNavigationClick = rememberDebouncedAction { onBack() },
    windowInsets = WindowInsets.statusBars
  )
}

@Composable
private fun LoadDetailsSection(model: ConfirmDetailsUiModel, actions: ConfirmDetailsUiActions) {
  Column(
    modifier = Modifier
      .fillMaxSize()
      .padding(horizontal = Dimensions.Spacers.screenPadding, vertical = Dimensions.Spacers.sectionPadding)
      .debugTestTag(tag = "co_confirm_disbursement_details_loaded_column")
  ) {
    PersonalDetailsSection(model)
    TalaSpacer.HeightSpacer(Dimensions.Spacers.sectionPadding)
    CardSection(actions, model)
    // isFeeDisplayable controls both this disclaimer and the fee row inside InformationSection, so
    // the two show or hide together.
    if (model.isFeeDisplayable) {
      TalaSpacer.HeightSpacer(Dimensions.Spacers.sectionPadding)
      DisclaimerSection()
    }
    // A null precheckNoticeText drops both the notice and its spacer. A non-null but empty string
    // still adds the spacer and an empty text.
    model.precheckNoticeText?.let {
      TalaSpacer.HeightSpacer(Dimensions.Spacers.sectionPadding)
      PrecheckNoticeSection(it)
    }
    // No section spacer comes before the button. The gap above it comes from the button's own
    // vertical padding.
    ButtonSection(actions)
  }
}

@Composable
private fun PersonalDetailsSection(model: ConfirmDetailsUiModel) {
  Column {
    // Both cells take weight(1f), so each gets half the row. The label sits on the left and the
    // value is end-aligned. A long name wraps inside its own half instead of squeezing the label.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      TalaText.OverlineText(
        text = stringResource(R.string.cash_out_tiab_confirm_details_full_name),
        modifier = Modifier.weight(1f).debugTestTag("co_confirm_disbursement_details_full_name"),
        color = TalaTextColor.Helper
      )
      TalaText.OverlineText(
        text = model.name.text,
        modifier = Modifier.weight(1f).debugTestTag("co_confirm_disbursement_details_full_name_value"),
        textAlign = TextAlign.End
      )
    }
    TalaSpacer.Spacer()
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      TalaText.OverlineText(
        text = stringResource(R.string.cash_out_confirm_details_mobile_number),
        modifier =
          Modifier.weight(1f).debugTestTag("co_confirm_disbursement_details_mobile_number"),
        color = TalaTextColor.Helper
      )
      TalaText.OverlineText(
        text = model.mobileNumber.text,
        modifier = Modifier.weight(1f).debugTestTag("co_confirm_disbursement_details_mobile_number_value"),
        textAlign = TextAlign.End
      )
    }
  }
}

@Composable
private fun ButtonSection(actions: ConfirmDetailsUiActions) {
  // confirmAction is reached only from this button. No enabled flag is passed, so this code does
  // not link the button to validationError.
  TalaButtons.LabeledButton(
    text = ResourceDisplayText(R.string.cash_out_confirm_details_sumbit_button),
    onClick = rememberDebouncedAction { actions.confirmAction() },
    modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = talaSpacerDimensions.buttonPadding)
      .debugTestTag("co_confirm_disbursement_details_confirm_details_button")
  )
}

@Composable
private fun CardSection(actions: ConfirmDetailsUiActions, model: ConfirmDetailsUiModel) {
  // The card always holds the destination block (icon, account details, edit link, optional error)
  // above the amounts block, in that order.
  TalaCard.Card(
    modifier = Modifier
      .fillMaxWidth()
      .debugTestTag("co_confirm_disbursement_details_note_section"),
    containerColor = Palette.Bone.cardBackground
  ) {
    TransferDetailsSection(model, actions)
    InformationSection(model)
  }
}

@Composable
private fun DisclaimerSection() {
  TalaText.Text(
    text = stringResource(R.string.cash_out_confirm_details_fee_note),
    modifier = Modifier.debugTestTag("co_confirm_disbursement_details_disclaimer_section"),
    color = TalaTextColor.Helper
  )
}

@Composable
private fun PrecheckNoticeSection(text: String) {
  // The notice is already a String, unlike the title, fee and amount, which are DisplayText values
  // resolved with getText().
  TalaText.Text(
    text = text,
    color = TalaTextColor.Helper
  )
}

@Composable
private fun InformationSection(model: ConfirmDetailsUiModel) {
  Column {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // When isFeeDisplayable is false, the Row is still composed but stays empty. The Spacer
      // after it still renders, so the gap above the receive-amount row remains.
      if (model.isFeeDisplayable) {
        TalaText.OverlineText(
          text = stringResource(R.string.unified_cash_out_confirm_details_transfer_fee),
          modifier = Modifier.debugTestTag("co_confirm_disbursement_details_fee")
        )
        TalaText.OverlineText(
          text = model.fee.getText(),
          modifier = Modifier.debugTestTag("co_confirm_disbursement_details_fee_value")
        )
      }
    }
    TalaSpacer.Spacer()
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween
    ) {
      // These cells have no weight. SpaceBetween therefore puts the label at the start edge and
      // the value at the end edge, whatever their widths.
      TalaText.OverlineText(
        text = stringResource(R.string.cash_out_confirm_details_receive_amount),
        modifier = Modifier.debugTestTag("co_confirm_disbursement_details_total_amount")
      )
      TalaText.OverlineText(
        text = model.totalReceivedAmount.getText(),
        modifier = Modifier.debugTestTag("co_confirm_disbursement_details_total_amount_value")
      )
    }
  }
}

@Composable
private fun TransferDetailsSection(model: ConfirmDetailsUiModel, actions: ConfirmDetailsUiActions) {
  Column {
    TalaSpacer.TopSpacer()
    CategoryIcon(model)
    TalaSpacer.Spacer()
    AccountDetailsRow(model)
    // The wrapped callback is remembered here and handed to clickable below. The edit link is
    // end-aligned inside the card column.
    val onEditClicked = rememberDebouncedAction { actions.editClickedAction() }
    TalaText.DisplayText(
      text = stringResource(R.string.edit),
      modifier = Modifier
        .padding(vertical = Dimensions.Spacers.textPadding)
        .align(Alignment.End)
        .clickable(onClick = onEditClicked),
      color = TalaTextColor.PrimaryClickable
    )
    // The error shows below the edit link, inside the card, only when validationError is non-null.
    // Its own bottom padding provides the gap before the amounts.
    model.validationError?.let { ErrorDetails(it) }
  }
}

@Composable
private fun ErrorDetails(text: DisplayText, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier.padding(bottom = Dimensions.Spacers.sectionPadding),
    verticalAlignment = Alignment.CenterVertically
  ) {
    TalaIcons.Icon(
      resource = TalaIconResource.InfoCircleFilled,
      size = TalaIconSize.XSmall,
      color = Palette.Red.errorIcon
    )
    TalaText.CaptionText(
      text = text.getText(),
      modifier = Modifier
        .fillMaxWidth()
        .padding(start = Dimensions.Spacers.iconSpacing),
      color = TalaTextColor.Error
    )
  }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountDetailsRow(model: ConfirmDetailsUiModel, modifier: Modifier = Modifier) {
  Column(modifier = modifier.fillMaxWidth()) {
    // When backend account details exist, each entry gets its own FlowRow, with a Spacer between
    // entries but none before the first. For example, three entries give row, spacer, row, spacer,
    // row. When the list is empty, a single FlowRow is built from the model instead.
    if (model.beAccountDetails.isNotEmpty()) {
      model.beAccountDetails.forEachIndexed { index, detail ->
        if (index > 0) TalaSpacer.Spacer()
        FlowRow(
          modifier = Modifier.fillMaxWidth(1f),
          horizontalArrangement = Arrangement.SpaceBetween
        ) {
          // Each element is cast to AccountDetail, so an element of any other type fails at
          // runtime. The helper returns a lambda that is invoked at once with this FlowRow scope,
          // so its children are laid out inside this FlowRow.
          AccountDetailsRowFlowRowAccountDetail(detail as AccountDetail, index)(this)
        }
      }
    } else {
      FlowRow(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.SpaceBetween
      ) {
        // This is the same pattern as above, but the helper reads the whole model rather than a
        // single detail entry.
        AccountDetailsRowFlowRowAccountNumber(model)(this)
      }
    }
  }
}

@Composable
private fun CategoryIcon(model: ConfirmDetailsUiModel, modifier: Modifier = Modifier) {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // model.icon is passed to painterResource as a resource id. channelName serves as both the
    // image's content description and the visible label next to it.
    Image(
      painter = painterResource(model.icon),
      contentDescription = model.channelName.text,
      modifier = Modifier.debugTestTag("co_confirm_disbursement_details_icon")
    )
    TalaSpacer.Spacer()
    TalaText.OverlineText(
      text = model.channelName.text,
      modifier = Modifier.debugTestTag("co_confirm_disbursement_details_channel_name")
    )
  }
}
