/*
 * Shows the confirmation screen after a document upload and adds it to a navigation graph. The
 * navigation entry gets a view model from the given factory, along with a saved-state handle. It
 * reads the document display name from the view model's collected UI state and sends every screen
 * action to the view model's onEvent. When the screen is entered, it sends OnScreenEntered once
 * and then collects effects, closing the activity on CloseScreen. The composables keep no state of
 * their own, and the top-bar close action and the footer button report through the same callback.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.success

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBar
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBarUiState
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * The suppression covers the float literals used below as layout weights.
 */
@Suppress("MagicNumberBoxedFloat")
@Composable
fun UnderwritingDocUploadSuccessScreen(
    selectedDoc: String,
    onEvent: (UnderwritingDocUploadSuccessUiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            UnderwritingDocUploadTopAppBar(
                uiState = UnderwritingDocUploadTopAppBarUiState.DocumentUploadSuccess.instance
            ) {
                // The trailing lambda is the top bar's close handler, and it sends an action
                // rather than closing anything itself.
                onEvent(UnderwritingDocUploadSuccessUiAction.OnCloseClicked)
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .background(color = Palette.Bone.background)
                .padding(paddingValues = innerPadding)
                .fillMaxSize()
                .padding(bottom = Dimensions.Spacers.screenBottomPadding)
        ) {

            // Weighted children split the height left after the text and button are measured. With
            // weights 4.52, 1 and 4.9 (sum 10.42), the header gets about 43%, the upper spacer
            // about 10% and the lower spacer about 47%.
            HeaderContent(
                modifier = Modifier.weight(4.52f)
            )

            Spacer(modifier = Modifier.weight(1f))

            TalaText.Text(
                modifier = Modifier
                    .padding(horizontal = Dimensions.Spacers.bodyTextPadding),
                text = stringResource(R.string.underwriting_doc_upload_success_body, selectedDoc)
            )

            Spacer(modifier = Modifier.weight(4.9f))

            FooterContent(
                onEvent = onEvent
            )
        }
    }
}

@Composable
fun FooterContent(
    onEvent: (UnderwritingDocUploadSuccessUiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    TalaButtons.LabeledButton(
        text = ResourceDisplayText(
            resourceId = R.string.underwriting_doc_upload_success_primary_button_label
        ),
        onClick = { onEvent(UnderwritingDocUploadSuccessUiAction.OnDoneClicked) },
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Dimensions.Spacers.buttonPadding, end = Dimensions.Spacers.buttonPadding)
    )
}

@Composable
fun HeaderContent(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the background to whatever height the weight gives the box, so the
        // image may distort. The null descriptions mark both images as decorative for
        // accessibility.
        Image(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(id = R.drawable.ic_doc_upload_background),
            contentScale = ContentScale.FillBounds,
            contentDescription = null
        )

        // The Box's center alignment places the icon over the middle of the stretched background.
        Image(
            modifier = Modifier.padding(Dimensions.Spacers.successIconPadding),
            painter = painterResource(id = R.drawable.ic_doc_upload_success),
            contentDescription = null
        )
    }
}

@Preview
@Composable
private fun UnderwritingDocUploadSuccessPreview() {
    // The preview passes a fixed name and a no-op handler, so taps do nothing.
    UnderwritingDocUploadSuccessScreen(
        selectedDoc = "Passport",
        onEvent = {},
        modifier = Modifier.fillMaxSize()
    )
}

fun NavGraphBuilder.documentUploadSuccessScreen(
    factory: ViewModelFactoryWithSavedStateHandle,
    modifier: Modifier,
    closeActivity: () -> Unit
) {
    composable<UnderwritingDocUploadDestination.DocumentUploadSuccess> { _ ->
        val viewModel: UnderwritingDocUploadSuccessViewModel = viewModel {
            factory.create(UnderwritingDocUploadSuccessViewModel::class.java, createSavedStateHandle())
        }

        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // The effect starts when the entry enters composition and is cancelled when it leaves.
        // OnScreenEntered is sent before collecting, and collect suspends for the rest of the
        // effect.
        LaunchedEffect(Unit) {
            viewModel.onEvent(UnderwritingDocUploadSuccessUiAction.OnScreenEntered)

            viewModel.effects.collect { uiEffect ->
                when (uiEffect) {
                    UnderwritingDocUploadSuccessUiEffect.CloseScreen -> closeActivity()
                }
            }
        }

        UnderwritingDocUploadSuccessScreen(
            selectedDoc = uiState.documentDisplayName.getText(),
            onEvent = viewModel::onEvent,
            modifier = modifier
        )
    }
}
