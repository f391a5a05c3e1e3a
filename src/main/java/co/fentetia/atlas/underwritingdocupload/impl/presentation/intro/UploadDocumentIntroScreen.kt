/*
 * Builds the upload-document intro screen and connects it to the intro ViewModel through events
 * and effects. UploadDocumentIntroScreen collects the effect flow and turns each effect into an
 * action: Close calls onClose, OpenDocumentChooser opens the document chooser, and
 * NavigateToReview goes to onNavigateForward. User actions go the other way, as Events through
 * onEvent: the top bar's close button sends OnCloseClicked, the bottom bar's button sends
 * OnUploadClicked, and a picked document's uri comes back as OnDocumentPicked. The layout is a
 * scaffold with a collapsing illustrated top bar, a scrolling column of instructions and three
 * document cards, and a fixed bottom bar.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.fentetia.atlas.underwritingdocupload.impl.presentation.common.rememberDocumentChooserLauncher
import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaCard
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaIcons
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.ResourceDisplayText
import co.fentetia.m3.theme.util.collectAsEffect
import kotlinx.coroutines.flow.Flow
import mx.com.tala.R

/**
 * Scaffold body. innerPadding is what the scaffold passes in, and it is applied before
 * verticalScroll so that padding stays outside the scrolling area. The column's scrolling can then
 * reach the nestedScroll connection attached in UploadDocumentIntroLoadedContent.
 */
val composableLambda: @Composable (PaddingValues) -> Unit = { innerPadding ->
    Column(
        modifier = Modifier.padding(innerPadding).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TalaSpacer.LargeSpacer()
        UploadInstructions()
        TalaSpacer.HorizontalSpacer()
        DocumentOptions()
        TalaSpacer.HorizontalSpacer()
    }
}

/**
 * Renders the loaded content with a no-op onEvent, so it needs no ViewModel or effect flow.
 * UploadDocumentIntroPreviewSP renders the same thing.
 */
@Composable
fun UploadDocumentIntroPreview() {
    UploadDocumentIntroLoadedContent(
        onEvent = {},
    )
}

@Composable
fun UploadDocumentIntroPreviewSP() {
    UploadDocumentIntroLoadedContent(
        onEvent = {},
    )
}

/**
 * One card for a document option: a small icon on a rounded light background, then the title, the
 * description and, only when tagText is non-null, a tag line. Each DisplayText is resolved with
 * getText() during composition.
 */
@Composable
fun DocumentRow(
    icon: TalaIconResource,
    title: DisplayText,
    description: DisplayText,
    tagText: DisplayText?
) {
    TalaCard.Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacers.large, vertical = Spacers.small),
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // RoundedCornerShape(100) gives 100 percent corners, so the icon's background is
                // fully rounded. background comes before padding, so the colored area also covers
                // the padding around the icon.
                TalaIcons.Icon(
                    modifier = Modifier
                        .background(
                            color = Palette.White.tertiary,
                            shape = RoundedCornerShape(100),
                        )
                        .padding(Spacers.medium),
                    resource = icon,
                    size = TalaIconSize.Small,
                    color = Palette.DarkGreen.tertiary,
                )
                TalaSpacer.Spacer()
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TalaText.DisplayText(
                        text = title.getText(),
                    )

                    TalaSpacer.WidthSpacer()
                    TalaText.TitleText(
                        text = description.getText(),
                    )
                    // A null tagText draws nothing. In DocumentOptions, only the income-proof card
                    // passes a tag.
                    tagText?.let { TalaText.Text(text = it.getText()) }
                }
            }
        },
        shape = RoundedCornerShape(Spacers.extraSmall),
    )
}

@Composable
fun UploadDocumentIntroContent(
    onEvent: (UploadDocumentIntroViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    UploadDocumentIntroLoadedContent(
        modifier = modifier,
        onEvent = onEvent,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UploadDocumentIntroLoadedContent(
    onEvent: (UploadDocumentIntroViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // exitUntilCollapsed collapses the bar as content scrolls up and expands it again only once
    // the content is back at its start. It works only because its nestedScrollConnection is
    // attached to the scaffold and the same behavior is passed to IntroTopBar.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()

    TalaScaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            IntroTopBar(
                scrollBehavior = scrollBehavior,
                onCloseClicked = { onEvent(UploadDocumentIntroViewModel.Event.OnCloseClicked) },
            )
        },
        bottomBar = {
            IntroBottomBar(
                onEvent = onEvent,
            )
        },
        containerColor = TalaTheme.colors.background.primary,
        content = composableLambda,
    )
}

@Composable
fun UploadDocumentIntroScreen(
    uiEffects: Flow<UploadDocumentIntroViewModel.Effect>,
    onEvent: (UploadDocumentIntroViewModel.Event) -> Unit,
    onClose: () -> Unit,
    onNavigateForward: (UploadDocumentIntroViewModel.Effect) -> Unit,
) {
    // Remembered launcher whose result callback sends the picked uri back as OnDocumentPicked.
    // Calling openDocumentChooser() starts the chooser.
    val openDocumentChooser = rememberDocumentChooserLauncher { uri ->
        onEvent(
        UploadDocumentIntroViewModel.Event.OnDocumentPicked(uri)
    )
    }

    // With UploadDocumentIntroViewModelImpl behind this flow, an effect emitted while nothing
    // collects it is not kept for later, so effects are acted on only while this collection is
    // running.
    uiEffects.collectAsEffect { effect ->
        when (effect) {
            UploadDocumentIntroViewModel.Effect.Close -> onClose()
            // The chooser returns through the launcher above, which sends the uri as
            // OnDocumentPicked. The ViewModel then answers with NavigateToReview.
            UploadDocumentIntroViewModel.Effect.OpenDocumentChooser -> openDocumentChooser()
            is UploadDocumentIntroViewModel.Effect.NavigateToReview -> onNavigateForward(effect)
        }
    }

    UploadDocumentIntroContent(
        onEvent = onEvent,
    )
}

/**
 * Three fixed cards in this order: income proof (with the recommended tag), bank account
 * statement, and address proof. All of their text comes from string resources.
 */
@Composable
fun DocumentOptions() {
    Column {
        DocumentRow(
            icon = TalaIconResource.Card,
            title = ResourceDisplayText(
                R.string.underwriting_doc_upload_selection_income_proof,
            ),
            description = ResourceDisplayText(
                R.string.doc_upload_intro_income_proof_description,
            ),
            tagText = ResourceDisplayText(
                R.string.doc_upload_intro_recommended_tag,
            ),
        )
        DocumentRow(
            icon = TalaIconResource.File,
            title = ResourceDisplayText(
                R.string.underwriting_doc_upload_selection_bank_account_statement,
            ),
            description = ResourceDisplayText(
                R.string.doc_upload_intro_bank_statement_description,
            ),
            tagText = null,
        )
        DocumentRow(
            icon = TalaIconResource.Home,
            title = ResourceDisplayText(
                R.string.underwriting_doc_upload_selection_address_proof,
            ),
            description = ResourceDisplayText(
                R.string.doc_upload_intro_address_proof_description,
            ),
            tagText = null,
        )
    }
}

/**
 * Info note plus the primary button. Its click sends OnUploadClicked, which the ViewModel answers
 * with OpenDocumentChooser.
 */
@Composable
fun IntroBottomBar(
    onEvent: (UploadDocumentIntroViewModel.Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The shadow and white background come before both paddings, so
    // the white area also covers the navigation-bar inset. navigationBarsPadding comes after the
    // large padding, so the inset is added inside it.
    Column(
        modifier = modifier
            .shadow(elevation = Spacers.small)
            .background(color = Palette.White.primary, shape = RectangleShape)
            .padding(Spacers.large)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(Spacers.large),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TalaIcons.Icon(
                resource = TalaIconResource.InfoCircleFilled,
                size = TalaIconSize.Small,
                color = Palette.DarkGreen.tertiary,
            )
            TalaSpacer.TinySpacer()
            TalaText.Text(
                text = stringResource(R.string.doc_upload_intro_info_note),
            )
        }
        TalaButtons.LabeledButton(
            text = ResourceDisplayText(R.string.doc_upload_intro_primary_button_label),
            onClick = {
                onEvent(UploadDocumentIntroViewModel.Event.OnUploadClicked)
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Collapsing bar with the illustration and a close button over its top-end corner. The modifier
 * parameter is applied to the inner Box, not to the bar itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IntroTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaTopAppBar.FlexibleTopBar(
        scrollBehavior = scrollBehavior,
        content = {
            Box(
                modifier = modifier.fillMaxWidth(),
            ) {
                // A null contentDescription makes accessibility services treat the illustration as
                // decorative. FillWidth scales it to the full width and keeps its aspect ratio.
                Image(
                    painter = painterResource(R.drawable.doc_upload_intro_illustration),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                // windowInsetsPadding(statusBars) keeps the button below the status bar, and the
                // large padding then offsets it further from the top and end edges.
                TalaButtons.IconButton(
                    icon = TalaIconResource.XLine,
                    onClick = onCloseClicked,
                    size = TalaIconSize.Small,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .windowInsetsPadding(WindowInsets.statusBars)
                        .padding(top = Spacers.large, end = Spacers.large),
                )
            }
        },
    )
}

/**
 * Heading, body and checklist heading, stacked with horizontal padding only. vertical = 0.dp
 * leaves vertical spacing to the spacers around this column.
 */
@Composable
fun UploadInstructions(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(horizontal = Spacers.large, vertical = 0.dp),
    ) {
        TalaText.StyledText(
            stringResource(R.string.doc_upload_intro_heading),
        )
        TalaSpacer.TinySpacer()
        TalaText.Text(
            text = stringResource(R.string.doc_upload_intro_body),
        )
        TalaSpacer.LargeSpacer()

        TalaText.SubtitleText(
            text = stringResource(R.string.doc_upload_intro_checklist_heading),
        )
    }
}
