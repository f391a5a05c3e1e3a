/*
 * Draws a full-screen direct debit error screen with a warning icon, title and subtitle above two
 * full-width buttons. The outer Column spreads two inner groups with SpaceBetween, which pins the
 * text group to the top and the button group to the bottom. The composable keeps no state. Each
 * button only forwards its click to a callback from the caller.
 */
package co.fentetia.atlas.loans.repayment.directdebit.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Orange
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R
import androidx.compose.ui.res.stringResource

/**
 * The primary "try again" button calls onTryAgainClick and the secondary button calls
 * onChooseOtherMethodClick, so the parameter order is the reverse of the on-screen order.
 */
@Composable
fun DirectDebitErrorComponent(
    onChooseOtherMethodClick: () -> Unit,
    onTryAgainClick: () -> Unit
) {
    // fillMaxSize gives SpaceBetween the whole height to share out. Without it the two groups
    // would sit directly on top of each other.
    Column(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(TalaTheme.colors.background.primary)
            .padding(horizontal = Spacers.content),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Spacers.top keeps the icon away from the top edge, since the outer Column pads only
            // horizontally.
            Spacer(Modifier.height(Spacers.top))

            TalaIcons.Icon(
                TalaIconResource.AlertTriangleFilled,
                TalaIconSize.XLarge,
                color = Orange.alert
            )

            // A fixed 40.dp gap is used here instead of a theme spacer, so theme changes do not
            // move the title.
            Spacer(Modifier.height(40.dp))

            TalaText.Title(
                text = stringResource(R.string.dd_error_title)
            )

            Spacer(Modifier.height(Spacers.content))

            TalaText.SubtitleText(
                text = stringResource(R.string.dd_error_subtitle)
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Spacers.button padding is added inside the outer Spacers.content padding, so the
            // buttons are narrower than the text above them.
            TalaButtons.Primary(
                text = ResourceDisplayText(R.string.dd_error_primary_button),
                onClick = onTryAgainClick,
                modifier = Modifier.Companion
                    .padding(horizontal = Spacers.button)
                    .fillMaxWidth()
            )

            Spacer(Modifier.height(Spacers.button))

            TalaButtons.SecondaryButton(
                text = ResourceDisplayText(R.string.dd_error_secondary_button),
                onClick = onChooseOtherMethodClick,
                modifier = Modifier.Companion
                    .padding(horizontal = Spacers.button)
                    .fillMaxWidth()
            )

            // Spacers.bottom stops the secondary button from touching the bottom edge, because
            // SpaceBetween places the last group flush with the end.
            Spacer(Modifier.height(Spacers.bottom))
        }
    }
}

/**
 * Renders the screen with no-op callbacks, so tapping either button has no effect here.
 */
@Composable
private fun Preview() {
    DirectDebitErrorComponent(
        onChooseOtherMethodClick = {},
        onTryAgainClick = {},
    )
}
