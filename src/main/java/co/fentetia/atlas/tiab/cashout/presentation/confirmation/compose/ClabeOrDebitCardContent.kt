/*
 * Renders the success screen shown after a cash-out to a checking account or debit card. The
 * screen has a shared success header, a bordered informational note and a full-width confirm
 * button. ClabeOrDebitCardContent stacks these in one column, and a weighted spacer pushes the
 * note and button to the bottom. NoteSection draws the note card. Every test tag is the caller's
 * base tag plus a fixed suffix, and the confirm callback reaches the button only through a
 * debounced wrapper.
 */
package co.fentetia.atlas.tiab.cashout.presentation.confirmation.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.util.modifier.debugTestTag
import co.fentetia.m3.theme.util.rememberDebouncedAction
import mx.com.tala.R

/**
 * Preview with sample strings; the trailing positional false fills the remaining CashOutChannel
 * constructor parameter, and the empty base tag makes each test tag just its suffix, for example
 * _done_button.
 */
@Composable
private fun ClabeOrDebitCardContentPreview() {
    ClabeOrDebitCardContent(
        uiState =
            CashOutProcessedUiState.CashOutChannel(
                channelType = ChannelType.CheckingAccount,
                icon = R.drawable.ic_cash_out_success,
                title = StringDisplayText("Estamos enviando el dinero a BBVA Bancomer"),
                message =
                    StringDisplayText(
                        "Te enviaremos una notificación cuando la transferencia se complete."
                    ),
                false,
            ),
        onConfirmClick = { },
        baseDebugScreenTag = "",
    )
}

/**
 * Reads only icon, title and message from uiState; channelType is not used here. The caller's
 * modifier applies to the outer column only, while every child builds its own modifier from
 * scratch.
 */
@Composable
fun ClabeOrDebitCardContent(
    uiState: CashOutProcessedUiState.CashOutChannel,
    onConfirmClick: () -> Unit,
    baseDebugScreenTag: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxSize().padding(Dimensions.Spacers.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CommonSuccessContent(
            uiState.icon,
            uiState.title,
            uiState.message,
            baseDebugScreenTag,
            Modifier.fillMaxWidth(),
        )

        // This fixed spacer keeps a gap after the header even when the weighted spacer below
        // shrinks to zero because the content already fills the column.
        TalaSpacer.Spacer()
        // Pushes the note and the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // The note text is a fixed resource, so it is the same for both channel types handled by
        // this screen.
        NoteSection(
            noteText = ResourceDisplayText(R.string.cash_out_confirm_details_success_clabe_or_debit_card_note),
            baseDebugTestTag = baseDebugScreenTag,
        )
        TalaSpacer.LargeSpacer()

        // Remembered across recompositions so the debounce state survives redraws, letting rapid
        // repeated taps collapse instead of each calling onConfirmClick.
        val onDebouncedConfirmClick = rememberDebouncedAction(action = { onConfirmClick() })
        // Top padding adds to the LargeSpacer above, so the gap from the note is both amounts
        // combined.
        TalaButtons.LabeledButton(
            ResourceDisplayText(R.string.cash_out_confirm_details_success_clabe_or_debit_card_button_text),
            onClick = onDebouncedConfirmClick,
            modifier =
                Modifier.fillMaxWidth()
                    .padding(top = Dimensions.Spacers.medium)
                    .debugTestTag("${baseDebugScreenTag}_done_button"),
        )
    }
}

/**
 * Takes any DisplayText, so callers can pass either a resource or a literal string.
 */
@Composable
fun NoteSection(
    noteText: DisplayText,
    baseDebugTestTag: String,
    modifier: Modifier = Modifier,
) {
    val cardColors =
        CardDefaults.cardColors(
            containerColor = Palette.Bone.background,
        )

    // The caller's modifier comes first in the chain, so anything it sets is applied before the
    // border, width fill and test tag.
    Card(
        modifier =
            modifier
                .border(
                    width = Dimensions.Spacers.small,
                    color = Palette.Bone.border,
                    shape = RoundedCornerShape(Dimensions.Radius.small),
                )
                .fillMaxWidth()
                .debugTestTag("${baseDebugTestTag}_note_section"),
        colors = cardColors,
    ) {
        Row(
            modifier = Modifier.padding(Dimensions.Spacers.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon and text get separate tags, _note_image and _note_text, beside the card's
            // _note_section.
            TalaIcons.Icon(
                resource = TalaIconResource.InfoCircle,
                size = TalaIconSize.XSmall,
                modifier = Modifier.debugTestTag("${baseDebugTestTag}_note_image"),
                color = Palette.DarkGreen.color,
            )
            TalaSpacer.TinySpacer()
            // getText resolves the DisplayText, whether resource or literal, into the string
            // shown.
            TalaText.TitleText(
                text = noteText.getText(),
                color = TalaTextColor.Helper,
                modifier = Modifier.debugTestTag("${baseDebugTestTag}_note_text"),
            )
        }
    }
}
