/*
 * Holds one shared composable lambda that shows the localized cancel label as text, using the
 * theme's default button typography recolored with the brand accent text color.
 */
package com.telrofen.welcome_sdk.views.composables

import androidx.compose.foundation.layout.s2_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme

internal object CancelButtonLambda {
    /**
     * Built once so every caller reuses the same lambda; the scope is forwarded, but
     * renderCancelButton never reads it.
     */
    val instance: @Composable (s2_2) -> Unit =
        { scope -> renderCancelButton(scope) }

    @Composable
    fun renderCancelButton(scope: s2_2) {
        val label = stringResource(R.string.onboard_sdk_btn_cancel)
        val theme = IncodeTheme
        Text(
            text = label,
            style = theme.typography.buttonDefault.copy(
                color = theme.colorScheme.textBrandAccent
            )
        )
    }
}
