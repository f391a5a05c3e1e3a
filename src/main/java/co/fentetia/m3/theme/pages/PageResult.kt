/*
 * Builds a full-screen result layout in Compose and holds no state of its own. ResultPage puts a
 * Column and a close button in a Box. The Column places Header, Message and ActionButtons in that
 * order. Header takes a weight, so it fills the height the other two leave and centers itself
 * there, which pushes the message and buttons to the bottom. Each nullable argument, when null,
 * removes its piece from the layout.
 */
package co.fentetia.m3.theme.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.talaSpacerDimensions
import co.fentetia.m3.theme.elements.ButtonColor
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.messages.TalaMessages
import co.fentetia.m3.theme.models.ActionButtonModel
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.text

/**
 * Full-screen result page: a centered icon with title and optional subtitle,
 * an optional message, the action buttons at the bottom and an optional close button.
 */
@Composable
fun ResultPage(
    icon: Int,
    title: DisplayText,
    primaryButton: ActionButtonModel?,
    modifier: Modifier,
    subtitle: DisplayText?,
    secondaryButton: ActionButtonModel?,
    message: DisplayText?,
    onClose: (() -> Unit)?,
) {
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = talaSpacerDimensions.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Weight comes from ColumnScope, which is why Header is declared as a ColumnScope
            // extension. Message and ActionButtons are measured first, and the header gets
            // whatever height remains.
            Header(icon, title, subtitle, Modifier.weight(1f))
            Message(message)
            ActionButtons(primaryButton, secondaryButton)
        }
        // Placed after the Column, so it is drawn on top of it. It is a BoxScope extension so that
        // it can align itself to the Box's top-end corner.
        CloseButton(onClose)
    }
}

@Composable
fun BoxScope.CloseButton(onClose: (() -> Unit)?) {
    // A null callback means no close button at all, not a disabled one.
    if (onClose != null) {
        TalaButtons.IconOnlyButton(
            TalaIconResource.XLine,
            onClose,
            modifier = Modifier.align(Alignment.TopEnd).padding(talaSpacerDimensions.medium),
            color = ButtonColor.Tertiary
        )
    }
}

@Composable
fun ActionButtons(
    primaryButton: ActionButtonModel?,
    secondaryButton: ActionButtonModel?
) {
    // The navigation-bar inset padding keeps the buttons clear of the system bar, and the 24dp is
    // added below that. spacedBy adds 16dp only between children, so a single button gets no extra
    // gap.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars)
            .padding(bottom = 24.dp)
    ) {
        // Each button shows only when given; the pages pass a primary one, and the secondary is
        // optional.
        if (primaryButton != null) {
            TalaButtons.LabeledButton(
                text = primaryButton.text,
                onClick = primaryButton.onClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
        if (secondaryButton != null) {
            TalaButtons.PaddedButton(
                text = secondaryButton.text,
                onClick = secondaryButton.onClick,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun ColumnScope.Header(
    icon: Int,
    title: DisplayText,
    subtitle: DisplayText?,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description makes accessibility services treat the icon as decorative, so
        // the title text is what gets announced.
        Image(painter = painterResource(icon), contentDescription = null)
        Spacer(Modifier.height(talaSpacerDimensions.large))
        TalaText.StyledText(title.text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        // The tiny spacer sits inside this check, so a page without a subtitle has no stray gap
        // under the title.
        if (subtitle != null) {
            TalaSpacer.TinySpacer()
            TalaText.LabelText(subtitle.text, modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
    }
}

@Composable
fun Message(
    message: DisplayText?
) {
    // The early return also skips the spacer below, so the gap before the buttons appears only
    // when a message is shown.
    if (message == null) return

    TalaMessages.showMessage(
        text = message.text,
        modifier = Modifier.fillMaxWidth()
    )
    TalaSpacer.HorizontalSpacer()
}
