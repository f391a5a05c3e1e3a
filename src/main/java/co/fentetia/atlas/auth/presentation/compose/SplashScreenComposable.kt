/*
 * Builds the splash screen: a logo, a page carousel and a bottom button area, positioned by a
 * ConstraintSet that matches children through their layoutId strings. The chosen
 * SplashButtonLayout decides both which buttons are drawn and which id the constraints target, so
 * the button composable and getConstraints must keep their id strings in step. Every button
 * reports through one callback, passing true only for sign-in. A separate language selector draws
 * a rounded, press-aware chip.
 */
package co.fentetia.atlas.auth.presentation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import co.fentetia.atlas.auth.presentation.splash.SplashViewModel
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.splash.carousel.compose.TalaCarrouselComposable
import co.fentetia.splash.carousel.util.SplashButtonLayout
import mx.com.tala.R

/**
 * Preview of the two-button variant with a no-op click callback.
 */
@Preview
@Composable
private fun PreviewSplashScreenDualButtons() {
    // The theme wrapper supplies the TalaTheme spacing values that the buttons read.
    TalaComposeTheme {
        SplashScreenButtonsComposable(
            SplashButtonLayout.DUAL_BUTTONS
        ) {}
    }
}

/**
 * Preview of the single-button variant.
 */
@Preview
@Composable
private fun PreviewSplashScreenSingleButton() {
    TalaComposeTheme {
        SplashScreenButtonsComposable(
            SplashButtonLayout.SINGLE_BUTTON
        ) {}
    }
}

/**
 * Emits the bottom buttons for the given layout and tags them with the layoutId that
 * getConstraints expects for that layout: "buttons" for the row, "button" for the lone button.
 */
@Composable
fun SplashScreenButtonsComposable(
    buttonLayoutState: SplashButtonLayout,
    onContinueButtonClicked: (isSignIn: Boolean) -> Unit
) {
    when (buttonLayoutState) {
        SplashButtonLayout.DUAL_BUTTONS -> {
            // The whole row is one constrained child, so both buttons move together; the padding
            // is medium horizontally and large vertically.
            Row(
                modifier = Modifier
                    .padding(
                        TalaTheme.spacerDimensions.medium,
                        TalaTheme.spacerDimensions.large
                    )
                    .layoutId("buttons")
            ) {
                // Both buttons take weight 0.5, so they share what remains after the spacer
                // equally; on a 360dp row with an 8dp spacer each gets 176dp. This one passes
                // true, meaning sign-in.
                TalaButtons.LabeledButton(
                    text = ResourceDisplayText(R.string.splash_sign_in_button),
                    onClick = {
                        onContinueButtonClicked.invoke(true)
                    },
                    modifier = Modifier
                        .weight(0.5f)
                )
                Spacer(modifier = Modifier.width(TalaTheme.spacerDimensions.small))
                // Passes false, the same value the single-button layout sends.
                TalaButtons.LabeledButton(
                    text = ResourceDisplayText(R.string.splash_animated_get_started),
                    onClick = {
                        onContinueButtonClicked.invoke(false)
                    },
                    modifier = Modifier
                        .weight(0.5f)
                )
            }
        }

        SplashButtonLayout.SINGLE_BUTTON -> {
            // The padding sits inside the layoutId-tagged element, so the constrained area
            // includes the spacing around the button.
            TalaButtons.LabeledButton(
                text = ResourceDisplayText(R.string.splash_start_button),
                onClick = {
                    onContinueButtonClicked.invoke(false)
                },
                modifier = Modifier
                    .layoutId("button")
                    .padding(
                        TalaTheme.spacerDimensions.medium,
                        TalaTheme.spacerDimensions.large
                    )
            )
        }
    }
}

/**
 * Composable render for the SplashScreen
 *
 */
@Composable
fun SplashScreenComposable(
    screenInfo: SplashViewModel.ViewState.DataLoaded,
    onContinueButtonClicked: (isSignIn: Boolean) -> Unit,
    onChangeLanguageButtonClicked: () -> Unit,
    onPageChanged: (page: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The constraint set is rebuilt from the button layout on each recomposition, so switching
    // layouts retargets the bottom constraints to the matching id.
    ConstraintLayout(
        getConstraints(screenInfo.buttonLayout),
        modifier = modifier.fillMaxSize()
    ) {
        // Tagged "title", which pins it to the top; the carousel hangs below its bottom edge, so
        // its vertical padding also pushes the carousel down.
        Image(
            painterResource(R.drawable.ic_tala_logo_teal_rebrand),
            "App logo",
            Modifier
                .layoutId("title")
                .padding(vertical = TalaTheme.spacerDimensions.large)
        )

        // Tagged "carrousel", which stretches it between the logo and the buttons; page changes go
        // straight to the caller.
        TalaCarrouselComposable(
            screenInfo.carrouselData,
            Modifier
                .layoutId("carrousel")
                .padding(horizontal = TalaTheme.spacerDimensions.medium),
            onPageChanged
        )

        // The buttons set their own layoutId internally, so no modifier is passed here.
        SplashScreenButtonsComposable(
            screenInfo.buttonLayout,
            onContinueButtonClicked
        )
    }
}

/**
 * Clickable chip showing a language icon, the given text and a down arrow, with a rounded
 * bottom-start corner.
 */
@Composable
fun LanguageSelectorComposable(
    text: String,
    onChangeLanguageClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same source feeds both clickable and the pressed-state read across
    // recompositions; a new instance each time would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Darkens the background while the selector is pressed
    val backgroundColor = if (interactionSource.collectIsPressedAsState().value) {
        colorResource(R.color.greyish_brown)
    } else {
        Color.Transparent
    }
    // Clipping comes before background and clickable, so both the pressed colour and the
    // indication are confined to the rounded shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(bottomStart = Dimensions.Radius.medium))
            .background(backgroundColor, RectangleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                onClick = onChangeLanguageClicked
            )
    ) {
        Row(
            modifier = Modifier.padding(TalaTheme.spacerDimensions.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Leading icon; the arrow at the end uses the same description.
            Image(painterResource(R.drawable.ic_language), "language selector")
            Spacer(modifier = Modifier.width(TalaTheme.spacerDimensions.small))
            TalaText.Text(
                text = text,
                color = TalaTextColor.TextOnButton
            )
            Spacer(modifier = Modifier.width(TalaTheme.spacerDimensions.small))
            Image(painterResource(R.drawable.ic_arrow_down_white), "language selector")
        }
    }

}

/**
 * Maps each layoutId to its position: logo at the top, buttons at the bottom, carousel filling the
 * space between, and a languageSelector slot at the top-end corner.
 */
private fun getConstraints(buttonLayoutState: SplashButtonLayout): ConstraintSet {
    return ConstraintSet {
        // Must match the id SplashScreenButtonsComposable applies for the same layout, or the
        // buttons get no constraints.
        val buttonsId = if (buttonLayoutState == SplashButtonLayout.DUAL_BUTTONS) "buttons" else "button"
        val title = createRefFor("title")
        val carrousel = createRefFor("carrousel")
        val languageSelector = createRefFor("languageSelector")
        val buttons = createRefFor(buttonsId)

        // Centred horizontally by linking both sides to the parent, at its natural size.
        constrain(title) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }

        // Full width at the bottom, with height from content, so the carousel can measure against
        // its top.
        constrain(buttons) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.wrapContent
            width = Dimension.matchParent
        }

        // fillToConstraints makes the height whatever lies between the title and the buttons: on
        // an 800dp screen with a 100dp title and 120dp buttons, the carousel gets 580dp.
        constrain(carrousel) {
            top.linkTo(title.bottom)
            bottom.linkTo(buttons.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.fillToConstraints
            width = Dimension.matchParent
        }

        // Places any child tagged "languageSelector" in the top-end corner at its natural size.
        constrain(languageSelector) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
            width = Dimension.wrapContent
            height = Dimension.wrapContent
        }
    }
}
