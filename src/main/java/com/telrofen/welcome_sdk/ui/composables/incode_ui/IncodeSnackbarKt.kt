/*
 * Draws a full-width rectangular snackbar with a warning icon and a single-line message, plus an
 * optional underlined text button for an action. All colors, text sizes, font weights and font
 * families come from resources, read again on each composition. Both slots are fixed at 88dp tall,
 * and the message is cut to one line with an ellipsis. The preview function fills it with the
 * no-network strings and an action that does nothing.
 */
@file:JvmName("IncodeSnackbarKt")

package com.telrofen.welcome_sdk.ui.composables.incode_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R

@Composable
internal fun IncodeSnackbar(
    actionText: String?,
    onAction: () -> Unit,
    contentText: String
) {
    val backgroundColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Background_Color)
    val contentTextColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Content_TextColor)
    // dimensionResource returns Dp, and .value.sp reuses the bare number as sp. A 16dp resource
    // becomes 16.sp, so the text follows the user's font scale rather than only screen density.
    val contentTextSize = dimensionResource(id = R.dimen.onboard_sdk_IncodeSnackbar_Content_TextSize).value.sp
    // The weight is a raw integer from the app's resources. Compose's FontWeight accepts only 1 to
    // 1000 and throws for any other value, so the resource must stay in that range.
    val contentFontWeight = FontWeight(
        LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Content_FontWeight)
    )
    // Each composition builds a new single-font family from one font resource.
    val contentFontFamily = FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Content_FontFamily))
    val actionTextColor = colorResource(id = R.color.onboard_sdk_IncodeSnackbar_Action_TextColor)
    val actionTextSize = dimensionResource(id = R.dimen.onboard_sdk_IncodeSnackbar_Action_TextSize).value.sp
    val actionFontWeight = FontWeight(
        LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Action_FontWeight)
    )
    val actionFontFamily = FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Action_FontFamily))

    // The action lambda returns early when actionText is null, so the snackbar then shows only its
    // content.
    Snackbar(
        action = {
            // No action is shown without an action text
            if (actionText == null) return@Snackbar
            // Action text
            Row(
                modifier = Modifier.height(88.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The click is forwarded to the caller's onAction, and nothing in this function
                // dismisses the snackbar.
                TextButton(onClick = { onAction() }) {
                    Text(
                        text = actionText,
                        color = actionTextColor,
                        fontSize = actionTextSize,
                        fontWeight = actionFontWeight,
                        fontFamily = actionFontFamily,
                        style = TextStyle(textDecoration = TextDecoration.Underline)
                    )
                }
                // The check counts characters, not rendered width. "Retry" (5 characters) gets a
                // 32dp trailing gap, while a 15-character text gets none and sits against the
                // edge.
                if (actionText.length <= 14) {
                    // extra space after short action texts
                    Spacer(modifier = Modifier.width(32.dp))
                }
            }
        },
        content = {
            // Content text
            Row(
                modifier = Modifier.height(88.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Warning icon
                Image(
                    painter = painterResource(R.drawable.onboard_sdk_snackbar_icon_warn),
                    contentDescription = stringResource(R.string.onboard_sdk_no_network_snackbar_warning_icon_content_description)
                )
                // This leaves a 12dp gap between the warning icon and the message.
                Spacer(modifier = Modifier.width(12.dp))

                // Text
                Text(
                    text = contentText,
                    color = contentTextColor,
                    fontSize = contentTextSize,
                    fontWeight = contentFontWeight,
                    fontFamily = contentFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        },
        shape = RectangleShape,
        containerColor = backgroundColor
    )
}

/**
 * Builds the snackbar with its no-network strings so it can be seen without a caller.
 */
@Composable
private fun PreviewIncodeSnackbar() {
    // The action text is not null here, so the preview shows the action button.
    IncodeSnackbar(
        actionText = stringResource(R.string.onboard_sdk_no_network_snackbar_action_text),
        onAction = { },
        contentText = stringResource(R.string.onboard_sdk_no_network_snackbar_content_text)
    )
}
