/*
 * Keeps two composable lambdas as fields of one object. The first is an error row whose receiver
 * is AnimatedVisibilityScope, so it can run only where such a scope exists, such as inside
 * AnimatedVisibility content. The second draws FormsPhoneInputScreen with preview state and empty
 * callbacks. Both read their icon, string, typography and colors from R and IncodeTheme only when
 * composed, so the fields hold no state of their own.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState

internal object ComposableSingletonsFormsPhoneInputScreenKt {
    // Error row shown when the phone number format is not valid
    internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column {
            // The 8.dp gap sits inside the Column, so it shows and hides together with the message
            // instead of leaving empty space when the row is hidden.
            Spacer(modifier = Modifier.height(8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon has a null contentDescription, so screen readers skip it and announce
                // only the message text.
                Image(
                    painter = painterResource(R.drawable.onboard_sdk_ic_fail),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The message is marked as a heading in semantics, so accessibility services can
                // jump to it, and it is colored with the theme's negative status color.
                Text(
                    text = stringResource(R.string.onboard_sdk_dynamic_forms_phone_format_not_valid_message),
                    modifier = Modifier.semantics(mergeDescendants = false, properties = {
                        heading()
                    }),
                    style = IncodeTheme.typography.paragraphSmall.copy(color = IncodeTheme.colorScheme.textStatusNegative)
                )
            }
        }
    }

    // Preview content for the phone input screen
    internal val `lambda-2`: @Composable () -> Unit = {
        FormsPhoneInputScreen(FormsPhoneInputUiState.previewData(), { _, _ -> }, { })
    }
}
