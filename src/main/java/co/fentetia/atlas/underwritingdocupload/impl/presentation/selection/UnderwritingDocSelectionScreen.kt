/*
 * Builds a Compose screen that lists underwriting document types as tappable cards and registers
 * it as a navigation destination. The navigation entry gets the view model from the supplied
 * factory, collects its UI state with lifecycle awareness, and passes the document list and an
 * event callback down to the stateless screen. Tapping a card sends OnDocumentSelected with that
 * row's type, and the top bar's close button sends OnCloseClicked, while back pops the nav stack
 * directly. On entry the view model first receives OnScreenEntered, then its effects are collected
 * to either close the activity or open the upload options for a chosen type.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import co.fentetia.atlas.underwritingdocupload.api.domain.UnderwritingDocumentType
import co.fentetia.atlas.underwritingdocupload.impl.navigation.UnderwritingDocUploadDestination
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBar
import co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar.UnderwritingDocUploadTopAppBarUiState
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.models.EmptyDisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.models.text
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import mx.com.tala.R

/**
 * Three rows cover the visual variants: a tagged row with an empty description, an untagged row
 * with a description, and a plain row. Together they exercise both branches of the description
 * check in DocRow.
 */
@Preview
@Composable
private fun UnderwritingDocSelectionPreview() {
    UnderwritingDocSelectionScreen(
        onEvent = {},
        onBackClicked = {},
        docList = persistentListOf(
            UnderwritingDocRowUiState(
                docType = UnderwritingDocumentType.BANK_STATEMENT,
                title = ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_selection_bank_account_statement),
                icon = TalaIconResource.File,
                description = EmptyDisplayText,
                tag = ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_selection_suggested),
            ),
            UnderwritingDocRowUiState(
                docType = UnderwritingDocumentType.PROOF_OF_ADDRESS,
                title = ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_selection_address_proof),
                icon = TalaIconResource.Home,
                description = ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_selection_address_proof_description),
                tag = null,
            ),
            UnderwritingDocRowUiState(
                docType = UnderwritingDocumentType.PROOF_OF_INCOME,
                title = ResourceDisplayText(mx.com.tala.R.string.underwriting_doc_upload_selection_income_proof),
                icon = TalaIconResource.Card,
                description = EmptyDisplayText,
                tag = null,
            ),
        ),
    )
}

/**
 * Holds no state of its own and renders exactly the list it is given. Every user action leaves
 * through onEvent or onBackClicked, which is why the preview can drive it with empty lambdas.
 */
@Composable
fun UnderwritingDocSelectionScreen(
    onEvent: (UnderwritingDocSelectionUiAction) -> Unit,
    docList: ImmutableList<UnderwritingDocRowUiState>,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The top bar always uses the fixed DocumentSelection app-bar state. The background modifier
    // comes before both padding calls, so the Bone color also fills the area under the scaffold
    // insets.
    Scaffold(
        modifier = modifier
            .fillMaxSize(),
        topBar = {
            UnderwritingDocUploadTopAppBar(
                uiState = UnderwritingDocUploadTopAppBarUiState.DocumentSelection.instance,
                onBackClicked = onBackClicked,
                onCloseClicked = {onEvent(UnderwritingDocSelectionUiAction.OnCloseClicked)}
            )
        }) { innerPadding ->
        Column(
            modifier = Modifier
                .background(Palette.Bone.color)
                .padding(innerPadding)
                .padding(top = Dimensions.Spacers.ExtraSmall),
            verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.Large),
            horizontalAlignment = Alignment.Start,
        ) {
            // Heading and body use ExtraLarge horizontal padding, while the card list below uses
            // Large, so the cards sit slightly wider than the text above them.
            TalaText.Headline(
                text = stringResource(mx.com.tala.R.string.underwriting_doc_upload_selection_heading),
                modifier = Modifier.padding(horizontal = Dimensions.Spacers.ExtraLarge)
            )
            TalaText.Body(
                text = stringResource(mx.com.tala.R.string.underwriting_doc_upload_selection_body),
                modifier = Modifier.padding(horizontal = Dimensions.Spacers.ExtraLarge)
            )

            // Scrollable list of the selectable document types
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = Dimensions.Spacers.Large, vertical = Dimensions.Spacers.ExtraSmall),
                verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.Medium),
                horizontalAlignment = Alignment.Start,
            ) {
                // Cards appear in list order, one per entry. An empty list leaves the scroll area
                // blank with no placeholder.
                docList.forEach {
                    DocRow(
                        onEvent = onEvent,
                        uiState = it,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * The whole card is the tap target, and it reports only this row's docType. Icon, title and
 * description are display-only.
 */
@Composable
fun DocRow(
    onEvent: (UnderwritingDocSelectionUiAction) -> Unit,
    uiState: UnderwritingDocRowUiState,
    modifier: Modifier = Modifier,
) {
    // The accessibility label comes only from the optional tag, so untagged rows pass null. In the
    // preview, only the bank statement row gets a label, the suggested text.
    TalaCard.ClickableCard(
        modifier = modifier,
        accessibilityLabel = uiState.tag?.text,
        onClicked = {
            onEvent(
                UnderwritingDocSelectionUiAction.OnDocumentSelected(
                    uiState.docType
                )
            )
        }
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = Dimensions.Spacers.Medium,
                vertical = Dimensions.Spacers.Large
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fully rounded white background sits behind the small icon. Because padding is
            // applied after background, the dark green icon is inset inside that circle rather
            // than filling it.
            TalaIcons.Icon(
                resource = uiState.icon,
                size = TalaIconSize.Small,
                modifier = Modifier
                    .background(Palette.White.color, shape = RoundedCornerShape(percent = 100))
                    .padding(Dimensions.Spacers.Small),
                color = Palette.DarkGreen.color,
            )
            TalaSpacer.Horizontal()
            Column {
                TalaText.Title(
                    text = uiState.title.text
                )
                // The description line is only shown when it has visible text
                val descriptionText = uiState.description.text
                // Whitespace-only text counts as absent too. The vertical spacer sits inside the
                // same branch, so no stray gap is left under the title when the caption is
                // skipped.
                if (!descriptionText.isBlank()) {
                    TalaSpacer.Vertical()
                    TalaText.Caption(
                        text = descriptionText
                    )
                }
            }
        }
    }
}

/**
 * Registers the document selection destination in the navigation graph.
 */
fun NavGraphBuilder.documentSelectionScreen(
    viewModelFactory: ViewModelProvider.Factory,
    closeActivity: () -> Unit,
    navController: NavHostController,
    modifier: Modifier,
) {
    // The typed route means this block runs only for the DocumentSelection destination object.
    composable<UnderwritingDocUploadDestination.DocumentSelection>{
        // The view model is obtained inside the composable destination, so it is scoped to this
        // back stack entry and survives recomposition.
        val viewModel =
            viewModel<UnderwritingDocSelectionViewModel>(
                factory = viewModelFactory
            )
        // Collection pauses while the lifecycle is below STARTED, so state updates are not drawn
        // while the screen is in the background.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        // Keyed on Unit, this effect does not restart on recomposition, only when this content
        // re-enters composition. OnScreenEntered must be sent before collect, because collect
        // suspends for as long as the effect lives and nothing after it would run.
        LaunchedEffect(Unit) {
            viewModel.onEvent(UnderwritingDocSelectionUiAction.OnScreenEntered)
            viewModel.effects.collect { sideEffect ->
                when(sideEffect){
                    // Closing ends the whole activity rather than popping one destination.
                    UnderwritingDocSelectionUiEffect.CloseScreen -> {
                        closeActivity()
                    }
                    is UnderwritingDocSelectionUiEffect.NavigateToDocumentUpload -> {
                        // The upload options destination is pushed on top of this one, so back
                        // from there returns to this selection list. The selected type travels as
                        // a route argument.
                        navController.navigate(UnderwritingDocUploadDestination.DocumentUploadOptions(docType = sideEffect.docType))
                    }
                }
            }
        }

        // Reading state.value here ties recomposition to state changes, so a new docList from the
        // view model redraws the list.
        UnderwritingDocSelectionScreen(
            onEvent = viewModel::onEvent,
            docList = state.value.docList,
            onBackClicked = {navController.popBackStack()},
            modifier = modifier,
        )
    }
}
