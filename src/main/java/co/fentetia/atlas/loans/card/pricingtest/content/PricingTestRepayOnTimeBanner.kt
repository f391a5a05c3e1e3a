/*
 * Draws a rounded, bone-colored card that stacks a decorative image above a subtitle text, plus a
 * themed preview. The caller's modifier places and sizes the outer box, while inner padding and
 * spacing come from the theme's spacer dimensions.
 */
package co.fentetia.atlas.loans.card.pricingtest.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import mx.com.tala.R

@Composable
internal fun PricingTestRepayOnTimeBanner(modifier: Modifier = Modifier) {
    // The background comes after the caller's modifier, so any padding the caller passes stays
    // outside the colored rounded shape.
    Box(
        modifier = modifier
            .background(
                color = Bone.color,
                shape = RoundedCornerShape(Spacers.cornerRadius)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before fillMaxWidth, so the column fills the width left inside the
        // padding.
        Column(
            modifier = Modifier
                .padding(Spacers.padding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top
        ) {
            // With a null description, accessibility services treat the image as decorative and
            // the text below carries the message.
            Image(
                painter = painterResource(R.drawable.img_pricing_test_repay_on_time),
                contentDescription = null
            )
            Spacer(modifier = Modifier.height(Spacers.spacerHeight))
            // Only the text is centered horizontally; the image keeps the column's default start
            // alignment.
            TalaText.SubtitleText(
                text = stringResource(R.string.loan_sending_loan_card_pricing_test_banner_text),
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Wraps the banner in TalaTheme so its colors and text styles resolve.
 */
@Composable
private fun PricingTestRepayOnTimeBannerPreview() {
    TalaTheme {
        PricingTestRepayOnTimeBanner()
    }
}
