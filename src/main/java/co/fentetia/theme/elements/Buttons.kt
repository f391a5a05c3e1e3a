/*
 * Builds the app's button composables on Compose Material and foundation, taking height, corner
 * radius and text style from TalaSizes and Typography so every variant lines up. PrimaryButton and
 * SecondaryButton pass their arguments straight to Material Button and OutlinedButton and differ
 * only in a filled versus outlined look and text color. TertiaryButton is a clickable Text with no
 * ripple, and CloseButton is a clickable icon. Callers own the click lambdas, and nothing is kept
 * beyond an optional remembered interaction source.
 */
package co.fentetia.theme.elements

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import co.fentetia.theme.TalaSizes
import co.fentetia.theme.Typography
import resources.Icons
import resources.Strings

/**
 * Padding comes before clickable in the chain, so the vertical padding lies outside the tappable
 * area. The string resource gives screen readers a label for the icon.
 */
@Composable
fun CloseButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Image(
        painter = painterResource(Icons.close),
        contentDescription = stringResource(Strings.close),
        modifier = modifier
            .padding(vertical = TalaSizes.Spacing.closeButtonPadding())
            .clickable(onClick = onClick),
    )
}

/**
 * Each call site gets its own remembered interaction source by default. Passing one in lets the
 * caller watch pressed or focused state.
 */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // The height is added after the caller's modifier, so a fixed height the caller set earlier in
    // the chain still wins over buttonHeight.
    Button(
        modifier = modifier.height(TalaSizes.buttonHeight()),
        onClick = onClick,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = RoundedCornerShape(TalaSizes.buttonCornerRadius()),
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            color = Color.White,
            style = Typography.buttonTextStyle()
        )
    }
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // Uses the same height and shape rules as PrimaryButton. The outline is a 2 dp border in the
    // theme's primary color.
    OutlinedButton(
        modifier = modifier.height(TalaSizes.buttonHeight()),
        onClick = onClick,
        enabled = enabled,
        interactionSource = interactionSource,
        elevation = elevation,
        shape = RoundedCornerShape(TalaSizes.buttonCornerRadius()),
        border = BorderStroke(2.dp, MaterialTheme.colors.primary),
        contentPadding = contentPadding
    ) {
        // Text uses the primary color to match the border instead of white.
        Text(
            text = text,
            color = MaterialTheme.colors.primary,
            style = Typography.buttonTextStyle()
        )
    }
}

/**
 * Has no enabled parameter, so the text is always clickable.
 */
@Composable
fun TertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Setting indication to null turns off the ripple, but the interaction source still gets press
    // events.
    Text(
        text = text,
        modifier = modifier
            .height(TalaSizes.buttonHeight())
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        color = MaterialTheme.colors.primary,
        textAlign = TextAlign.Center,
        style = Typography.buttonTextStyle()
    )
}
