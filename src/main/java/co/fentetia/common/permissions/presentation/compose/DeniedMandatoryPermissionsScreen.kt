/*
 * Shows a full-screen layout built from a PermissionScreenUIState: an optional close icon at the
 * top end, a centred column of title, description, caption and image, and a full-width labelled
 * button at the bottom. Each child is tagged with a layoutId string, and the ConstraintSet from
 * getConstrains places it by that same string.
 */
package co.fentetia.common.permissions.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.ButtonColor
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.StringDisplayText

@Composable
fun DeniedMandatoryPermissionsScreen(
    uiState: PermissionScreenUIState,
    modifier: Modifier = Modifier,
) {
    val spacerDimensions = TalaTheme.spacerDimensions
    // The ConstraintSet is built again on each recomposition. Its ref names must match the
    // layoutId strings used below.
    val constraints = getConstrains()

    ConstraintLayout(
        constraintSet = constraints,
        modifier = modifier.fillMaxSize().padding(
            horizontal = spacerDimensions.large,
            vertical = spacerDimensions.large
        ),
    ) {
        // The close button is composed only when a close callback is provided. Otherwise no child
        // carries the "closeButton" id.
        uiState.onCloseButtonClicked?.let { callback ->
            TalaButtons.IconOnlyButton(
                TalaIconResource.XLine,
                modifier = Modifier.layoutId("closeButton"),
                onClick = callback,
                color = ButtonColor.Tertiary,
            )
        }

        // Medium top padding adds space between the close button row and the title.
        Column(modifier = Modifier.layoutId("content").padding(top = TalaTheme.spacerDimensions.medium),
            horizontalAlignment = Alignment.CenterHorizontally) {
            TalaText.StyledText(uiState.title)
            Spacer(modifier = Modifier.height(spacerDimensions.large))
            TalaText.Text(uiState.description)
            Spacer(Modifier.height(spacerDimensions.small))
            TalaText.OverlineText(uiState.caption)
            Spacer(Modifier.height(spacerDimensions.large))
            // A null contentDescription makes the image decorative for accessibility services.
            // ContentScale.Inside only shrinks the painter to fit and keeps its aspect ratio, so a
            // small image is never enlarged.
            Image(
                painter = uiState.image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(1f),
                contentScale = ContentScale.Inside
            )
        }

        // The raw buttonText is wrapped in StringDisplayText before it reaches the button.
        TalaButtons.LabeledButton(
            StringDisplayText(uiState.buttonText),
            onClick = uiState.onButtonClicked,
            modifier = Modifier.layoutId("button")
        )
    }
}

private fun getConstrains() = ConstraintSet {
    val closeButton = createRefFor("closeButton")
    val content = createRefFor("content")
    val button = createRefFor("button")

    // The close button is pinned to the top-end corner at its natural size.
    constrain(closeButton) {
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        width = Dimension.wrapContent
        height = Dimension.wrapContent
    }

    // The content is anchored under the close button and spans the full width.
    constrain(content) {
        top.linkTo(closeButton.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        width = Dimension.matchParent
        height = Dimension.wrapContent
    }

    // The button is anchored only to the parent's bottom. No vertical link ties it to the content.
    constrain(button) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        height = Dimension.wrapContent
        width = Dimension.matchParent
    }
}
