/*
 * Presents a review step for an uploaded digital ID document. It shows a header, a thumbnail of
 * the chosen file and two actions that send the user's choice back as InitIdCaptureUiEvent values
 * through onEvent. ReviewDigitalIdScreen supplies the layout and buttons. PdfPreview takes the
 * Uri, resolves a display name and a rendered bitmap in a coroutine, and shows a static
 * placeholder while no bitmap exists. Navigation is left to the caller: the screen only reports
 * events and back presses and keeps no state of its own.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.utils.FileUtils2
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import com.telrofen.welcome_sdk.views.ModuleSection
import com.telrofen.welcome_sdk.views.composables.ActionButton
import com.telrofen.welcome_sdk.views.composables.IncodeButtonStyleName

/**
 * Lays out the review pane inside ModuleSection. enabled is passed as isContentVisible, so the
 * caller decides when the body is shown, while the back button is always requested. Both buttons
 * only emit events and do no work here.
 */
@Composable
internal fun ReviewDigitalIdScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
    uri: Uri,
    enabled: Boolean
) {
    val title = stringResource(R.string.onboard_sdk_review_digital_id_pane_title)
    ModuleSection(
        modifier = Modifier.background(IncodeTheme.colorScheme.surfaceNeutralLight),
        title = title,
        onBackClick = onBack,
        showBackButton = true,
        isContentVisible = enabled,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val digitalIdTitle =
                    stringResource(R.string.onboard_sdk_digital_id_review_title)

                Text(
                    text = digitalIdTitle,
                    style = IncodeTheme.typography.h2,
                    textAlign = TextAlign.Center,
                )

                val subtitle =
                    stringResource(R.string.onboard_sdk_digital_id_review_subtitle)

                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                    textAlign = TextAlign.Center,
                    style = IncodeTheme.typography.h5Secondary,
                )

                Spacer(modifier = Modifier.height(40.dp))

                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    PdfPreview(uri = uri)
                }

                // With fill set to true, this weighted spacer takes all leftover vertical space in
                // the outer column, which pushes the button group to the bottom of the screen
                // whatever the preview's height.
                Spacer(modifier = Modifier.weight(1f, true))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Spacer(modifier = Modifier.height(38.dp))

                    val continueString = stringResource(R.string.onboard_sdk_btn_continue)
                    // semantics with mergeDescendants set to true makes each button read as a
                    // single accessibility node carrying its label.
                    ActionButton(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .semantics(true) { },
                        onClick = { onEvent(InitIdCaptureUiEvent.ContinueFromDigitalIdReview) },
                        text = continueString,
                    )
                    val replaceString =
                        stringResource(R.string.onboard_sdk_digital_id_review_replace_file)

                    ActionButton(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .semantics(true) { },
                        onClick = { onEvent(InitIdCaptureUiEvent.ReplaceFileFromDigitalIdReview) },
                        text = replaceString,
                        style = IncodeButtonStyleName.Secondary,
                    )
                }
            }
        },
    )
}

/**
 * Shows a rendered bitmap of the document at uri together with its file name, holding both in
 * Compose state so the view recomposes when the effect fills them in. Both branches use the same
 * 114 by 162 dp rounded, bordered frame, so the layout does not shift when the placeholder is
 * replaced by the rendered image.
 */
@Composable
fun PdfPreview(uri: Uri) {
    val context = LocalContext.current
    // Both holders start null and are remembered without uri as a key, so after uri changes they
    // keep their previous values until the effect overwrites them.
    val tempText = remember { mutableStateOf<String?>(null) }
    val pdfBitmap = remember { mutableStateOf<Bitmap?>(null) }

    // Keyed on uri, this block runs when the composable enters composition and again whenever uri
    // changes, cancelling any run still in progress. The name is stored before rendering, so it
    // can still appear in the placeholder branch if rendering yields null.
    LaunchedEffect(uri) {
        tempText.value = FileUtils2.fileName(context, uri)
        pdfBitmap.value = renderPdfPageToBitmap(context, uri)
    }

    // The !! below depends on this null check. ContentScale.Crop fills the frame and trims the
    // edges when the bitmap's aspect ratio differs from 114:162.
    if (pdfBitmap.value != null) {
        Image(
            bitmap = pdfBitmap.value!!.asImageBitmap(),
            contentDescription = "PDF Preview",
            modifier = Modifier
                .size(114.dp, 162.dp)
                .clip(shape = RoundedCornerShape(5.dp))
                .border(
                    width = 1.dp,
                    color = IncodeTheme.colorScheme.borderNeutral100,
                    shape = RoundedCornerShape(5.dp)
                )
                .background(color = Color.White),
            contentScale = ContentScale.Crop
        )
        // If no name was resolved, an empty line appears under the rendered image.
        Text(
            text = tempText.value ?: "", modifier = Modifier
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.paragraphMedium
        )
    } else {
        // This placeholder covers both the time before the effect stores a bitmap and a null
        // render result. ContentScale.Fit keeps the whole drawable visible, and the null
        // contentDescription marks it as decorative for accessibility.
        Image(
            painter = painterResource(R.drawable.onboard_sdk_id_capture_pdf_upload),
            contentDescription = null,
            modifier = Modifier
                .size(114.dp, 162.dp)
                .clip(shape = RoundedCornerShape(5.dp))
                .border(
                    width = 1.dp,
                    color = IncodeTheme.colorScheme.borderNeutral100,
                    shape = RoundedCornerShape(5.dp)
                )
                .background(color = Color.White),
            contentScale = ContentScale.Fit,

            )
        // A resolved name is shown even without a bitmap; the fallback message appears only when
        // the name is null as well.
        Text(
            text = tempText.value
                ?: "Failed to render PDF preview", modifier = Modifier
                .padding(top = 16.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.typography.paragraphMedium
        )
    }
}

/**
 * Design-time preview that passes Uri.EMPTY, so what PdfPreview shows here depends on how its
 * helpers treat an empty uri.
 */
@Preview
@Composable
private fun PreviewReviewDigitalIdScreen() {
    ReviewDigitalIdScreen(
        onEvent = {},
        onBack = {},
        uri = Uri.EMPTY,
        enabled = true,
    )
}
