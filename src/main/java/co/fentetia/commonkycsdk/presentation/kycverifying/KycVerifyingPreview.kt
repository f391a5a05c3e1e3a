/*
 * Renders the verifying content inside the app theme, with a fixed sample config and a full-size
 * white background, so the layout can be viewed outside a running flow.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.thirdpartykyc.config.presentation.KycVerifyingScreenUiConfig
import androidx.compose.ui.graphics.Color
import mx.com.tala.R

@Composable
internal fun KycVerifyingPreview() = TalaTheme {
    // Both subtitle ids are non-null here, so the optional second line is always drawn in this
    // sample.
    KycVerifyingContent(
        KycVerifyingScreenUiConfig(
            limitAmount = "$10,000",
            titleResId = R.string.notification_title,
            subtitleOneResId = R.string.error_network_title,
            subtitleTwoResId = R.string.error_network_title
        ),
        modifier = Modifier.fillMaxSize().background(Color.White)
    )
}
