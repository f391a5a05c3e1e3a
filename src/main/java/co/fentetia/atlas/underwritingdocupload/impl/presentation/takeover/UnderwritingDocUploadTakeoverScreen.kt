/*
 * Builds a full-screen document-upload takeover prompt and registers it as a navigation
 * destination. The stateless screen composable takes a back callback and one action sink. The top
 * bar's close button and the two footer buttons each send their own UI action through that sink.
 * The navigation entry gets its view model from the supplied factory, reports screen entry, then
 * collects the view model's effects to either open document selection or close the host activity.
 * Back presses pop the navigation stack directly and do not go through the view model.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.takeover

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.lifecycle.viewmodel.compose.viewModel
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBar
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBarUiState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

@Preview
@Composable
private fun UnderwritingDocUploadTakeoverPreview() {
    // Only the required action sink is stubbed here; back clicks fall to the default no-op.
    UnderwritingDocUploadTakeoverScreen(modifier = Modifier.fillMaxSize(), onEvent = {})
}

@Composable
fun UnderwritingDocUploadTakeoverScreen(
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit = {},
    onEvent: (UnderwritingDocUploadTakeoverUiAction) -> Unit,
) {
    // fillMaxSize is chained after the caller's modifier, so the scaffold fills its space whatever
    // the caller passes. The column's background comes before its padding, so the colour also
    // covers the scaffold insets and the extra top gap.
    Scaffold(
        topBar = {
            UnderwritingDocUploadTopAppBar(
                uiState = UnderwritingDocUploadTopAppBarUiState.Takeover.instance,
                onBackClicked = onBackClicked,
                onCloseClicked = { onEvent.invoke(UnderwritingDocUploadTakeoverUiAction.OnCloseClicked) },
            )
        },
        modifier = modifier.fillMaxSize()
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .background(Palette.Bone.c)
                .padding(innerPadding)
                .padding(top = Dimensions.Spacers.i),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TalaText.Heading3(
                text = stringResource(R.string.underwriting_doc_upload_takeover_heading),
                modifier = Modifier.padding(horizontal = Dimensions.Spacers.l)
            )
            TalaSpacer.Vertical()
            TalaText.BodyRegular(
                text = stringResource(R.string.underwriting_doc_upload_takeover_body),
                modifier = Modifier.padding(horizontal = Dimensions.Spacers.l)
            )
            // The weighted spacer takes whatever height the heading and body leave over, which
            // pins the footer to the bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            FooterContent(onEvent)
        }
    }
}

/**
 * Box draws its children in order, so the buttons column sits on top of the background image, and
 * both align to the bottom centre.
 */
@Composable
private fun FooterContent(onEvent: (UnderwritingDocUploadTakeoverUiAction) -> Unit) =
    Box(
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The image is decorative, with no content description. Crop scales it to the full width
        // and trims any overflow.
        Image(
            painter = painterResource(id = R.drawable.underwriting_doc_upload_takeover_background),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
        )
        Column(
            modifier = Modifier.padding(bottom = Dimensions.Spacers.j),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.underwriting_doc_upload_takeover_illustration),
                contentDescription = null,
            )
            // Padding comes after fillMaxWidth, so the button is inset by the m spacer on each
            // side inside the full width.
            TalaButtons.LabeledButton(
                text = ResourceDisplayText(R.string.underwriting_doc_upload_takeover_primary_button_label),
                onClick = { onEvent.invoke(UnderwritingDocUploadTakeoverUiAction.OnUploadDocClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.Spacers.m,
                        top = Dimensions.Spacers.h,
                        end = Dimensions.Spacers.m,
                        bottom = Dimensions.Spacers.i,
                    ),
            )

            TalaButtons.PaddedButton(
                text = ResourceDisplayText(R.string.underwriting_doc_upload_takeover_secondary_button_label),
                onClick = { onEvent.invoke(UnderwritingDocUploadTakeoverUiAction.OnNoThanksClicked) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = Dimensions.Spacers.m,
                    ),
            )
        }
    }

/**
 * The caller supplies the view model factory, the activity-closing callback and the controller
 * used for both forward and back navigation.
 */
fun NavGraphBuilder.takeoverScreen(
    viewModelFactory: ViewModelProvider.Factory,
    closeActivity: () -> Unit,
    navController: NavHostController,
    modifier: Modifier,
) {
    composable<UnderwritingDocUploadDestination.Takeover> {
        // Inside a navigation destination, viewModel() is scoped to that back stack entry, so the
        // same instance is kept across recompositions while the entry stays on the stack.
        val viewModel: UnderwritingDocUploadTakeoverViewModel = viewModel(factory = viewModelFactory)
        // The keyed-on-Unit effect runs once each time this destination enters composition, so
        // OnScreenEntered is sent again after returning from document selection. collect suspends
        // for as long as the effect lives, so it has to be the last step.
        LaunchedEffect(Unit) {
            viewModel.onEvent(UnderwritingDocUploadTakeoverUiAction.OnScreenEntered)
            viewModel.effects.collect { effect ->
                when (effect) {
                    // The when has no else branch, so it must list every effect type.
                    UnderwritingDocUploadTakeoverUiEffect.NavigateToDocumentSelection ->
                        navController.navigate(UnderwritingDocUploadDestination.DocumentSelection)

                    UnderwritingDocUploadTakeoverUiEffect.CloseScreen -> closeActivity()
                }
            }
        }
        // popBackStack returns a Boolean, but Kotlin adapts the reference to the Unit-returning
        // callback, so that result is dropped.
        UnderwritingDocUploadTakeoverScreen(
            onEvent = viewModel::onEvent,
            onBackClicked = navController::popBackStack,
            modifier = modifier
        )
    }
}
