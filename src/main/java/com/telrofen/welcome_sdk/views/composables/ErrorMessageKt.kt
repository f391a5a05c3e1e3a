/*
 * Shows an inline error row with a fail icon and the message in the theme's negative status color,
 * only while the message has visible text. AnimatedVisibility animates the row in and out instead
 * of swapping it abruptly.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

/**
 * topSpacing is a dp amount given as a Float and converted with .dp, so the default 8.0f becomes
 * 8dp of padding above the row.
 */
@Composable
fun showErrorMessage(errorMessage: String?, topSpacing: Float = 8.0f) {
    // Null, empty or whitespace-only input hides the row. For example, "   " stays hidden, while
    // "Card expired" shows.
    AnimatedVisibility(
        visible = !errorMessage.isNullOrBlank(),
        modifier = Modifier.padding(top = topSpacing.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.onboard_sdk_ic_fail),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // orEmpty gives Text a non-null string. If the message turns null, the row is still
            // composed while the exit animation runs, so it fades out with empty text. Both the
            // text and the icon (null contentDescription) are hidden from accessibility services.
            Text(
                text = errorMessage.orEmpty(),
                modifier = Modifier.semantics(mergeDescendants = false) { hideFromAccessibility() },
                style = IncodeTheme.typography.paragraphSmall
                    .copy(color = IncodeTheme.colorScheme.textStatusNegative)
            )
        }
    }
}
