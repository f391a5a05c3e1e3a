/*
 * Draws a static screen with an illustration, a heading, and a message with a note, stacked and
 * horizontally centered. Spacing comes from the theme's dimension values. The screen holds no
 * state and takes only a modifier. A preview renders it inside TalaComposeTheme on two device
 * profiles.
 */
package co.fentetia.incode.kycverifying

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.theme.Theme
import co.fentetia.theme.TalaComposeTheme
import res.Drawables
import res.Strings

@Composable
fun KycVerifyingContent(
    modifier: Modifier = Modifier
) {
    val dimens = Theme.Dimens

    // Top padding is applied before fillMaxSize, so it sits outside the filled area, while the
    // horizontal padding insets the content. spacedBy with CenterVertically puts sectionSpacing
    // between children and centers the whole group vertically.
    Column(
        modifier = modifier
            .padding(top = dimens.sectionSpacing())
            .fillMaxSize()
            .padding(horizontal = dimens.horizontalPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(dimens.sectionSpacing(), Alignment.CenterVertically)
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(id = Drawables.kycVerifying),
            contentDescription = null
        )
        // The top padding adds to the sectionSpacing gap the parent already puts above the title.
        Text(
            text = stringResource(id = Strings.title),
            modifier = Modifier.padding(top = dimens.textSpacing()),
            style = MaterialTheme.typography.h4,
            textAlign = TextAlign.Center
        )
        // The children fill the width and center their own text, so Alignment.Start has no visible
        // effect here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.horizontalPadding(), vertical = dimens.verticalPadding()),
            verticalArrangement = Arrangement.spacedBy(Theme.Dimens2.itemSpacing()),
            horizontalAlignment = Alignment.Start
        ) {
            TalaText.PrimaryText(
                text = stringResource(id = Strings.message),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
            TalaText.SecondaryText(
                text = stringResource(id = Strings.note),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview(device = "id:pixel", name = "1")
@Preview(device = "id:pixel_5", name = "2")
@Composable
fun KycVerifyingPreview() {
    TalaComposeTheme {
        KycVerifyingContent()
    }
}
