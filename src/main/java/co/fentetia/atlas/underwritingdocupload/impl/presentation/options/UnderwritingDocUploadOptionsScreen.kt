/*
 * Builds the document-upload options screen in Compose and registers it as a destination in a
 * navigation graph. The stateless screen shows an illustration, instructions and two buttons, and
 * turns taps into UiActions passed to a callback. The navigation entry creates the view model and
 * collects its uiState to show either a loading screen or the options screen. It also collects the
 * view model's effects to open the camera after a permission request, open a document picker, or
 * navigate onward. Camera results, picker results and a Boolean read from this entry's saved state
 * go back into the view model as further actions, so the view model decides the flow and the
 * composable only carries out its side effects.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.options

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import co.fentetia.atlas.android.core.utilities.FileUtils
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBar
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBarUiState
import co.fentetia.atlas.underwritingdocupload.impl.presentation.loading.LoadingScreen
import co.fentetia.common.errorhandling.presentation.fragment.ActionableErrorContainer
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle
import co.fentetia.common.permissions.presentation.BasePermissionsRequester.Companion.beginRequest
import co.fentetia.common.permissions.presentation.BasePermissionsRequester.Companion.runRequest
import co.fentetia.common.permissions.presentation.rememberPermissionsRequester
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette.Bone
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.ResourceDisplayText
import mx.com.tala.R

/**
 * Renders the screen with a fixed document label and no-op callbacks, so no view model or
 * navigation is involved.
 */
@Preview
@Composable
private fun UnderwritingDocUploadOptionsPreview() {
    UnderwritingDocUploadOptionsScreen(
        selectedDoc = "Passport",
        onBackClicked = {},
        onEvent = {},
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * Holds no state. selectedDoc only feeds the top bar's title state. The close button is routed
 * through onEvent as OnCloseClicked, while back goes straight to onBackClicked without passing
 * through the view model.
 */
@Composable
fun UnderwritingDocUploadOptionsScreen(
    selectedDoc: String,
    onBackClicked: () -> Unit,
    onEvent: (UnderwritingDocUploadOptionsUiAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier =
            modifier
                .fillMaxSize(),
        topBar = {
            UnderwritingDocUploadTopAppBar(
                uiState = UnderwritingDocUploadTopAppBarUiState.DocumentUpload(selectedDoc),
                onBackClicked = onBackClicked,
            ) { onEvent.invoke(UnderwritingDocUploadOptionsUiAction.OnCloseClicked) }
        },
    ) { innerPadding ->
        Column(
            modifier =
                Modifier
                    .background(Bone.Background)
                    .padding(innerPadding)
                    .padding(bottom = Spacers.ContentPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This weight(2f) and the Spacer's weight(1f) below share the height left over after
            // the fixed-size children in a 2:1 ratio. That pushes the button group toward the
            // bottom while the illustration takes the larger share.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(2f),
                contentAlignment = Alignment.Center,
            ) {
                // FillBounds stretches the background to the Box's exact size whatever its aspect
                // ratio. The icon declared after it is drawn on top, because later Box children
                // draw over earlier ones.
                Image(
                    painter = painterResource(id = R.drawable.ic_doc_upload_background),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )

                Image(
                    painter = painterResource(id = R.drawable.ic_doc_upload),
                    contentDescription = null,
                    modifier = Modifier.padding(Spacers.IconPadding),
                )
            }
            TalaSpacer.VerticalSpacer()

            TalaText.Text(
                text = stringResource(id = R.string.underwriting_doc_upload_options_instruction_title),
                modifier = Modifier.padding(horizontal = Spacers.ContentPadding),
            )

            TalaSpacer.TinySpacer()

            BulletPointList(modifier = Modifier.padding(horizontal = Spacers.ListPadding))

            Spacer(modifier = Modifier.weight(1f))

            CtaGroup(onEvent = onEvent)
        }
    }
}

/**
 * Renders four fixed instruction strings. Each row places a bullet glyph between two horizontal
 * spacers. The Column centers each row horizontally, so rows of different widths are centered
 * rather than left-aligned.
 */
@Composable
fun BulletPointList(modifier: Modifier = Modifier) {
    val instructions = listOf(
        stringResource(R.string.underwriting_doc_upload_options_instruction_1),
        stringResource(R.string.underwriting_doc_upload_options_instruction_2),
        stringResource(R.string.underwriting_doc_upload_options_instruction_3),
        stringResource(R.string.underwriting_doc_upload_options_instruction_4),
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        instructions.forEach { text ->
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TalaSpacer.HorizontalSpacer()
                TalaText.Text(text = "•")
                TalaSpacer.HorizontalSpacer()
                TalaText.Text(text = text)
            }
        }
    }
}

/**
 * The primary button creates the image URI when it is clicked, not when it is composed. If
 * FileUtils.getImageUri returns null, the click handler throws IllegalArgumentException instead of
 * sending an action.
 */
@Composable
fun CtaGroup(onEvent: (UnderwritingDocUploadOptionsUiAction) -> Unit) {
    val context = LocalContext.current
    TalaButtons.LabeledButton(
        text = ResourceDisplayText(
            resourceId = R.string.underwriting_doc_upload_options_primary_button_label,
        ),
        onClick = {
            val imageUri =
                FileUtils.getImageUri(context) ?: throw IllegalArgumentException(
                    "Failed to create image URI",
                )
            onEvent(UnderwritingDocUploadOptionsUiAction.OnUseCameraClicked(imageUri = imageUri))
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacers.ButtonPadding, end = Spacers.ButtonPadding),
    )

    TalaSpacer.ButtonSpacer()

    // Only reports the tap. The picker itself opens later, when the view model answers with an
    // OpenFileChooser effect.
    TalaButtons.PaddedButton(
        text = ResourceDisplayText(
            resourceId = R.string.underwriting_doc_upload_options_secondary_button_label,
        ),
        onClick = {
            onEvent(UnderwritingDocUploadOptionsUiAction.OnUploadOptionsDocumentClicked)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = Spacers.ButtonPadding, end = Spacers.ButtonPadding),
    )
}

/**
 * Registers the options destination. The same modifier is applied to both the screen content and
 * the error container.
 */
fun NavGraphBuilder.documentUploadOptionsScreen(
    factory: ViewModelFactoryWithSavedStateHandle,
    closeActivity: () -> Unit,
    navController: NavController,
    modifier: Modifier,
) {
    composable<UnderwritingDocUploadDestination.DocumentUploadOptions> { backStackEntry ->
        val viewModel: UnderwritingDocUploadOptionsViewModel =
            viewModel {
                factory.create(
                    UnderwritingDocUploadOptionsViewModel::class.java,
                    createSavedStateHandle(),
                )
            }

        val permissionRequester = rememberPermissionsRequester()

        val state by viewModel.uiState.collectAsStateWithLifecycle()

        // The flag is read with a plain get, not observed as a flow, so a new value is only seen
        // when this entry composes again. A missing key gives null, which means there is no
        // pending result.
        val savedStateHandle = backStackEntry.savedStateHandle
        val hasAccepted =
            savedStateHandle.get<Boolean?>("document_accepted_key")

        val context = LocalContext.current

        // TakePicture writes into the URI given at launch and reports true only when an image was
        // saved. A cancelled capture sends no action.
        val takePictureLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.TakePicture(),
            ) { isImageCaptured ->
                if (isImageCaptured) {
                    viewModel.onEvent(UnderwritingDocUploadOptionsUiAction.OnPhotoTaken)
                }
            }

        // OpenDocument returns null when the user cancels, in which case nothing is sent to the
        // view model.
        val openDocumentLauncher =
            rememberLauncherForActivityResult(
                ActivityResultContracts.OpenDocument(),
            ) { uri ->
                uri?.let {
                    viewModel.onEvent(UnderwritingDocUploadOptionsUiAction.OnFileChosen(fileUri = it))
                }
            }

        // Consumes the accept/retake result left in the saved state, then clears it.
        LaunchedEffect(hasAccepted) {
            val isImageAccepted = hasAccepted
            if (isImageAccepted != null) {
                // True sends OnPhotoAccepted. False means retake: a new URI is requested and sent
                // with OnRetakePhotoClicked, and a null URI throws inside the effect.
                if (isImageAccepted) {
                    viewModel.onEvent(UnderwritingDocUploadOptionsUiAction.OnPhotoAccepted)
                } else {
                    val imageUri =
                        FileUtils.getImageUri(context) ?: throw IllegalArgumentException(
                            "Failed to create image URI",
                        )
                    viewModel.onEvent(
                        UnderwritingDocUploadOptionsUiAction.OnRetakePhotoClicked(imageUri = imageUri),
                    )
                }
                // Removing the key stops the same result from being handled again when this entry
                // recomposes. On the next read the value is null, so the effect restarts with a
                // null key and does nothing.
                savedStateHandle.remove<Boolean>("document_accepted_key")
            }
        }

        // The Unit key runs this once each time the entry enters composition. OnScreenEntered is
        // sent first, then collect suspends until the entry leaves composition and the coroutine
        // is cancelled.
        LaunchedEffect(Unit) {
            viewModel.onEvent(UnderwritingDocUploadOptionsUiAction.OnScreenEntered)
            viewModel.effects.collect { effect ->
                when (effect) {
                    UnderwritingDocUploadOptionsUiEffect.CloseScreen -> {
                        closeActivity.invoke()
                    }
                    is UnderwritingDocUploadOptionsUiEffect.NavigateToDocUploadOptionsSuccess -> {
                        navController.navigate(
                            UnderwritingDocUploadDestination.DocumentUploadSuccess(
                                effect.docType,
                            ),
                        ) {
                            // Popping up to and including the graph's own id clears the whole back
                            // stack. Back from the success screen therefore cannot return here,
                            // and launchSingleTop keeps a second success entry from stacking.
                            popUpTo(navController.graph.id) { inclusive = true }
                            launchSingleTop = true
                        }
                    }
                    is UnderwritingDocUploadOptionsUiEffect.OpenCameraToClickPicture -> {
                        val imageUri = effect.imageUri
                        // onGranted is set between beginRequest and runRequest so the callback is
                        // in place when the request runs. Each camera effect replaces the previous
                        // callback with one that captures this effect's URI.
                        permissionRequester.beginRequest(Manifest.permission.CAMERA)
                        permissionRequester.onGranted = {
                            takePictureLauncher.launch(imageUri)
                        }
                        permissionRequester.runRequest()
                    }
                    is UnderwritingDocUploadOptionsUiEffect.OpenFileChooser -> {
                        // The view model's list of formats is converted to the array of MIME types
                        // that OpenDocument expects.
                        openDocumentLauncher.launch(effect.supportedDocumentFormats.toTypedArray())
                    }
                    is UnderwritingDocUploadOptionsUiEffect.NavigateToPreviewScreen -> {
                        // Pushed without popping, so going back from the preview returns to this
                        // entry.
                        navController.navigate(
                            UnderwritingDocUploadDestination.DocumentUploadPreview(
                                effect.imageUri,
                            ),
                        )
                    }
                }
            }
        }

        // While loading, the options screen is not composed at all. Once loading ends, the
        // document label is resolved from its display text.
        if (state.isLoading) {
            LoadingScreen()
        } else {
            val selectedDocument =
                state.documentDisplayText.getText()
            UnderwritingDocUploadOptionsScreen(
                selectedDoc = selectedDocument,
                onBackClicked = { navController.popBackStack() },
                onEvent = viewModel::onEvent,
                modifier = modifier,
            )
        }

        // The view-based error container is created once by the factory and kept across
        // recompositions. It is composed in both the loading and loaded states.
        AndroidView(factory = { ActionableErrorContainer(it) }, modifier = modifier.fillMaxSize())
    }
}
