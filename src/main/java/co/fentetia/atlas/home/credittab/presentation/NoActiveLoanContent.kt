/*
 * Draws the full-screen no-active-loan message on the theme's primary background. A header and
 * body text sit at the top, centred horizontally. An illustration is pushed to the bottom of the
 * column by a weighted spacer.
 */
package co.fentetia.atlas.home.credittab.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaText
import mx.com.tala.R

@Composable
fun NoActiveLoanContent() {
    val background = TalaTheme.palette.background.primary

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Header and body use the same horizontal margin and differ only in their top padding, so
        // the body is offset from the header by bodyTop.
        TalaText.StyledText(text = stringResource(R.string.no_active_loan_header), modifier = Modifier
            .padding(horizontal = Dimensions.Spacers.horizontalMargin)
            .padding(top = Dimensions.Spacers.headerTop))
        TalaText.Text(stringResource(R.string.no_active_loan_body), modifier = Modifier
            .padding(horizontal = Dimensions.Spacers.horizontalMargin)
            .padding(top = Dimensions.Spacers.bodyTop))
        // weight(1F) gives this spacer all the height left over after the texts and the image,
        // which keeps the texts at the top and the image at the bottom.
        Spacer(Modifier.weight(1F))
        // fillMaxWidth(1F) together with ContentScale.Fit scales the image to the full column
        // width while keeping its aspect ratio; the "lock" description is what accessibility
        // services read.
        Image(
            // lock illustration drawable
            painter = painterResource(2131232210),
            contentDescription = "lock",
            modifier = Modifier.fillMaxWidth(1F),
            contentScale = ContentScale.Fit
        )
    }
}
