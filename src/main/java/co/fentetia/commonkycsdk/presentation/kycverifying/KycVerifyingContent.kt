/*
 * Draws a centred, evenly spaced screen: a fixed image, a headline, then a block of one or two
 * centred lines. All of its text comes from string resources named in the config it is given.
 */
package co.fentetia.commonkycsdk.presentation.kycverifying

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.thirdpartykyc.config.presentation.KycVerifyingScreenUiConfig
import mx.com.tala.R

@Composable
internal fun KycVerifyingContent(config: KycVerifyingScreenUiConfig, modifier: Modifier = Modifier) {
    // The top padding comes before fillMaxSize, so it sits outside the filled area, while the
    // horizontal padding after it insets the content.
    Column(modifier = modifier
        .padding(top = Spacers.extraLarge)
        .fillMaxSize()
        .padding(horizontal = Spacers.small),
        verticalArrangement = Arrangement.spacedBy(Spacers.extraLarge),
        horizontalAlignment = Alignment.CenterHorizontally) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        Image(painter = painterResource(id = R.drawable.kyc_verifying_logo),
            contentDescription = null,
        )
        TalaText.HeadlineText(
            text = stringResource(config.titleResId),
            modifier = Modifier.padding(top = Spacers.medium),
            textAlign = TextAlign.Center)
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacers.small, vertical = Spacers.large),
            verticalArrangement = Arrangement.spacedBy(Spacers.extraSmall)) {
            // limitAmount is passed as a format argument, so a value such as "$10,000" fills the
            // placeholder in the subtitleOneResId string, if that string has one.
            TalaText.DisplayText(
                text = stringResource(id = config.subtitleOneResId, config.limitAmount),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            // The second line is optional: when subtitleTwoResId is null, nothing is emitted and
            // the inner column holds one text.
            config.subtitleTwoResId?.let {
                TalaText.Text(
                    text = stringResource(id = it), modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
