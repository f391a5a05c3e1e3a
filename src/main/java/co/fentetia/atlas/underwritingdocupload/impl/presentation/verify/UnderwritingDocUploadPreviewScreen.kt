/*
 * Shows a captured document image so the user can accept it, retake it, or close the flow. The
 * screen composables hold no state: they draw the given uri and pass each tap to onEvent as an
 * UnderwritingDocUploadPreviewUiAction. The NavGraphBuilder extension connects them to
 * UnderwritingDocUploadPreviewViewModel. It reads the uri from the collected uiState, sends
 * actions to viewModel::onEvent, and handles effects. NavigateBack hands a boolean result to the
 * previous back stack entry and then pops, while CloseScreen calls closeActivity.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.verify

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBar
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBarUiState
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.util.previewableAsyncImage
import mx.com.tala.R

@Composable
@Preview
private fun UnderwritingDocUploadPreviewScreenPreview() {
    // Uses a no-op handler, so taps in the tooling preview do nothing.
    UnderwritingDocUploadPreviewScreen(
        uri = Uri.parse(""),
        onEvent = { }
    )
}

@Composable
fun UnderwritingDocUploadPreviewScreen(
    uri: Uri,
    onEvent: (UnderwritingDocUploadPreviewUiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The close icon in the top bar sends OnCloseClicked. In the Column modifier, background comes
    // before padding(innerPadding), so the bone colour also fills the scaffold inset area. The
    // second padding then insets the content again inside that area.
    TalaScaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            UnderwritingDocUploadTopAppBar(
                uiState = UnderwritingDocUploadTopAppBarUiState.DocumentUploadPreview.instance,
                onCloseClicked = { onEvent(UnderwritingDocUploadPreviewUiAction.OnCloseClicked) }
            )
        },
        content = { innerPadding ->
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .background(
                        color = Palette.Bone.light,
                        shape = RectangleShape
                    )
                    .padding(innerPadding)
                    .fillMaxSize()
                    .padding(
                        horizontal = Dimensions.Spacers.medium,
                        vertical = Dimensions.Spacers.large
                    )
            ) {
                TalaText.StyledText(stringResource(R.string.underwriting_doc_upload_preview_title))
                TalaText.Text(stringResource(R.string.underwriting_doc_upload_preview_body))
                // After the title, body and footer are measured, the leftover height is split by
                // weight 8:1. The image gets 8/9 and the spacer 1/9, which pushes the buttons
                // toward the bottom. spacedBy still adds a medium gap around the spacer.
                PreviewImage(
                    imageUri = uri,
                    modifier = Modifier.weight(8f)
                )
                Spacer(modifier = Modifier.weight(1f))
                // The fillMaxWidth and extraLarge side padding go to both footer buttons, because
                // FooterButtons reuses one modifier.
                FooterButtons(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.Spacers.extraLarge,
                            end = Dimensions.Spacers.extraLarge
                        ),
                    onEvent = onEvent
                )
            }
        }
    )
}

/**
 * Emits two buttons straight into the caller's layout scope without a wrapper, so the enclosing
 * Column stacks them. Both get the same modifier and therefore the same width and insets.
 */
@Composable
fun FooterButtons(
    onEvent: (UnderwritingDocUploadPreviewUiAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The primary button sends OnUsePhotoClicked.
    TalaButtons.LabeledButton(
        text = ResourceDisplayText(R.string.underwriting_doc_upload_preview_primary_button_label),
        onClick = { onEvent(UnderwritingDocUploadPreviewUiAction.OnUsePhotoClicked) },
        modifier = modifier
    )

    // The second button sends OnRetakeClicked.
    TalaButtons.PaddedButton(
        text = ResourceDisplayText(R.string.underwriting_doc_upload_preview_tertiary_button_label),
        onClick = { onEvent(UnderwritingDocUploadPreviewUiAction.OnRetakeClicked) },
        modifier = modifier,
    )
}

@Composable
fun PreviewImage(
    imageUri: Uri,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier (a weight here) comes first, and width and padding are appended after
    // it. This padding adds to the Column's own horizontal padding rather than replacing it.
    val image_modifier = modifier
        .fillMaxWidth()
        .padding(
            start = Dimensions.Spacers.extraLarge,
            top = Dimensions.Spacers.small,
            end = Dimensions.Spacers.extraLarge
        )
    previewableAsyncImage(imageUri, image_modifier)
}

/**
 * Registers the preview destination. closeActivity runs only when the view model emits
 * CloseScreen.
 */
fun NavGraphBuilder.documentPreviewScreen(
    viewModelFactory: ViewModelFactoryWithSavedStateHandle,
    closeActivity: () -> Unit,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    composable<UnderwritingDocUploadDestination.DocumentUploadPreview> {
        // The factory builds the view model with a SavedStateHandle taken from the creation extras.
        val viewModel: UnderwritingDocUploadPreviewViewModel = viewModel {
            viewModelFactory.create(UnderwritingDocUploadPreviewViewModel::class.java, createSavedStateHandle())
        }
        // The collection pauses while the lifecycle is below STARTED, so uiState keeps its last
        // value during that time.
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // The Unit key starts the effect collector once when the destination enters composition.
        // It is not restarted on recomposition and is cancelled when the destination leaves.
        LaunchedEffect(Unit) {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is UnderwritingDocUploadPreviewUiEffect.NavigateBack -> {
                        // The result is stored in the previous entry's SavedStateHandle under
                        // "document_accepted_key" before popping, so that screen can read it when
                        // it returns. If there is no previous entry, the set is skipped but the
                        // pop still happens.
                        navController.previousBackStackEntry?.savedStateHandle
                            ?.set("document_accepted_key", effect.hasAccepted)
                        navController.popBackStack()
                    }

                    is UnderwritingDocUploadPreviewUiEffect.CloseScreen -> {
                        closeActivity()
                    }
                }
            }
        }

        // Every UI action goes to viewModel::onEvent, and the screen reacts only through the
        // effects collected above.
        UnderwritingDocUploadPreviewScreen(
            uri = uiState.value.uri,
            onEvent = viewModel::onEvent,
            modifier = modifier,
        )
    }
}
