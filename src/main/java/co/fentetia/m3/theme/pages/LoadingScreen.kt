/*
 * Shows a full loading page inside TalaTheme, with a centered column and an image below it. The
 * column holds a title, a progress spinner, a subtitle and, when present, an error message. A
 * ConstraintSet places the column and the image by matching string layout ids. All text is read
 * from the given ui state, and the caller's modifier sizes the whole layout.
 */
package co.fentetia.m3.theme.pages

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaProgressIndicator
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.pages.uistate.LoadingScreenUiState
import co.fentetia.m3.theme.talaSpacerDimensions
import mx.com.tala.R

@Composable
fun LoadingScreen(
    uiState: LoadingScreenUiState,
    modifier: Modifier
) {
    TalaTheme {
        // Places the text column and the loading image by their layout ids.
        val constraints = ConstraintSet {
            // These id strings must match the layoutId values set on the Column and the Image
            // below, or the constraints do not reach those children.
            val mainLayout = createRefFor("main_layout")
            val imageLayout = createRefFor("image_layout")
            constrain(mainLayout) {
                // Only the top edge is linked, so the column starts at the parent's top and takes
                // the height of its content.
                top.linkTo(parent.top)
            }
            // Linking to both the column's bottom and the parent's bottom centers the image in the
            // space left under the column.
            constrain(imageLayout) {
                top.linkTo(mainLayout.bottom)
                bottom.linkTo(parent.bottom)
            }
        }
        ConstraintLayout(
            constraintSet = constraints,
            modifier = modifier
        ) {
            Column(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .layoutId("main_layout")
                        .padding(horizontal = talaSpacerDimensions.size32),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TalaText.StyledText(
                    text = uiState.title.getText(),
                    color = TalaTextColor.Primary,
                )
                TalaSpacer.HorizontalSpacer()
                TalaProgressIndicator.CircularIndicator(
                    modifier = Modifier.fillMaxWidth(),
                )
                TalaText.Text(
                    text = uiState.subtitle.getText(),
                    modifier = Modifier.padding(top = talaSpacerDimensions.size24),
                )
                // When errorText is null, no error line is composed and the column ends at the
                // subtitle.
                uiState.errorText?.let {
                    TalaText.Body(
                        text = it.getText(),
                        modifier = Modifier.padding(top = talaSpacerDimensions.size24),
                        color = TalaTextColor.Error,
                    )
                }
            }
            // FillWidth scales the image to the full width and keeps its aspect ratio, so its
            // height follows from that width.
            Image(
                painter = painterResource(R.drawable.loading_image),
                contentDescription = "",
                modifier =
                    Modifier
                        .layoutId("image_layout")
                        .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
