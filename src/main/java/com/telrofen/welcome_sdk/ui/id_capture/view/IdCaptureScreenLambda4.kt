/*
 * Draws TopInfo inside a Box that fills the available space, using fixed title and subtitle text,
 * a badge drawable and the theme's brand color.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.common.toPx

internal object IdCaptureScreenLambda4 {
    @Composable
    fun Content() {
        Box(modifier = Modifier.fillMaxSize()) {
            // The two booleans and 640.dp.toPx() are passed positionally, so their meaning follows
            // the order of TopInfo's parameters.
            TopInfo(
                "Title",
                "Subtitle",
                R.drawable.onboard_sdk_check_badge,
                IncodeTheme.colorScheme.brand,
                false,
                true,
                640.dp.toPx()
            )
        }
    }
}
