/*
 * Renders a KYC overview screen in Compose from a ThirdPartyKycOverviewUiModel and hands every
 * user action to lambdas supplied by the caller, keeping no screen state of its own.
 * ThirdPartyKycOverviewComposable picks either a full-screen loading dialog or a scaffold. The
 * scaffold's body stacks scrolling content under action buttons pinned to the bottom.
 * KycOverviewContent and KycDescriptionSection build that content from string resource ids held in
 * the model. The optional model fields (skip CTA, learn-more link, privacy item, ID scan retry
 * prompt) each add their element only when non-null.
 */
package co.fentetia.commonkycsdk.presentation.overview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.components.loading.TalaDialog
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.Palette
import co.fentetia.m3.theme.TalaScaffold
import co.fentetia.m3.theme.TalaSpacerDimensions
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction
import co.fentetia.m3.theme.models.StringDisplayText
import co.fentetia.m3.theme.models.TalaTextColor
import co.fentetia.m3.theme.models.TalaTextStyle
import co.fentetia.m3.theme.models.TextWithLinkUIState
import mx.com.tala.R

/**
 * Preview that wires every callback to a no-op and sets only the resource ids, so the remaining
 * model fields keep whatever defaults the model declares.
 */
@Preview
@Composable
fun OverviewPreview() {
    val model = ThirdPartyKycOverviewUiModel(
        titleResId = R.string.notification_title,
        descriptionResId = R.string.notification_description,
        buttonTextResId = R.string.button_ok,
        skipCtaResId = R.string.kyc_overview_skip_cta,
        learnMoreResId = R.string.kyc_overview_learn_more,
    )
    TalaTheme {
        ThirdPartyKycOverviewComposable(
            model = model,
            onNavigateBack = {},
            onStartClicked = {},
            onDoItLaterClicked = {},
            onLearnMoreClicked = {},
            onPrivacyPolicyClicked = {},
            onRetryIdScan = {},
            onIdScanRetryDismissed = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * Stateless screen whose look depends only on the model. Both the top bar's close action and its
 * navigation click call onNavigateBack, so the caller handles leaving the screen in one place.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ThirdPartyKycOverviewComposable(
    model: ThirdPartyKycOverviewUiModel,
    onNavigateBack: () -> Unit,
    onStartClicked: () -> Unit,
    onDoItLaterClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    onRetryIdScan: () -> Unit,
    onIdScanRetryDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // While progress is shown, the whole scaffold is swapped out for the loading dialog rather
    // than overlaid.
    if (model.showProgress) {
        TalaDialog.Loading(
            backgroundColor = Palette.White.color,
        )
    } else {
        // The top bar has no title and no navigation icon, so the X action is its only visible
        // control.
        TalaScaffold(
            modifier = modifier.nestedScroll(TopAppBarDefaults.pinnedScrollBehavior().nestedScrollConnection),
            topBar = {
                TalaTopAppBar.TopAppBar(
                    title = null,
                    containerColor = Palette.White.color,
                    navigationIcon = null,
                    onNavigationClick = onNavigateBack,
                    actions = listOf(
                        TalaTopAppBarAction(
                            iconResource = TalaIconResource.XLine,
                            onClick = onNavigateBack,
                        ),
                    ),
                )
            },
            containerColor = Palette.White.color,
            content = { contentPaddings ->
                Box(
                    modifier = Modifier
                        .padding(contentPaddings)
                        .fillMaxSize(),
                ) {
                    // Content and button column are siblings in one Box. The bottom padding lets
                    // the end of the scrolling content move up from under the buttons that are
                    // drawn over it.
                    KycOverviewContent(
                        model = model,
                        onLearnMoreClicked = onLearnMoreClicked,
                        onPrivacyPolicyClicked = onPrivacyPolicyClicked,
                        modifier = Modifier
                            .verticalScroll(rememberScrollState())
                            .fillMaxWidth()
                            .padding(bottom = Dimensions.Spacers.bottomContentPadding),
                    )
                    // Action buttons pinned to the bottom, over the scrolling content
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter)
                            .padding(Dimensions.Spacers.itemPadding),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The primary action uses the debounced button, while the skip action
                        // below uses the plain TextButton.
                        TalaButtons.DebouncedTextButton(
                            onClick = onStartClicked,
                            text = stringResource(model.buttonTextResId),
                            modifier = Modifier.fillMaxWidth(),
                        )
                        // The skip button exists only when skipCtaResId is non-null. Otherwise the
                        // pinned column holds just the start button.
                        model.skipCtaResId?.let { skipCtaResId ->
                            TalaButtons.TextButton(
                                text = StringDisplayText(text = stringResource(skipCtaResId)),
                                onClick = onDoItLaterClicked,
                                modifier = Modifier
                                    .padding(top = TalaSpacerDimensions.buttonSpacing)
                                    .fillMaxWidth(),
                            )
                        }
                    }
                }
            },
        )
    }

    // Composed after the loading/scaffold branch, so the retry dialog can show on top of either
    // the loading dialog or the scaffold. It stays up for as long as the model's idScanRetryPrompt
    // is non-null, because nothing here clears it. The message text comes from the prompt at
    // runtime, while the title and button label are fixed resources.
    model.idScanRetryPrompt?.let {
        TalaDialog.Message(
            image = R.drawable.ic_incorrect_card,
            title = StringDisplayText(text = stringResource(R.string.kyc_sdk_validation_error_title)),
            message = TextWithLinkUIState(
                fullText = StringDisplayText(text = it.message),
                textStyle = TalaTextStyle.Body1,
                textColor = TalaTextColor.Primary,
                linksList = emptyList(),
            ),
            buttonText = StringDisplayText(text = stringResource(R.string.kyc_sdk_validation_error_try_again)),
            buttonAction = onRetryIdScan,
            onCrossClick = onIdScanRetryDismissed,
        )
    }
}

/**
 * Lays out title, description, description list and optional privacy block in that order, with
 * sectionSpacing between each pair. The top and horizontal padding come after the caller's
 * modifier, which in the screen carries verticalScroll, so that padding sits inside the scrolled
 * area and moves with the content.
 */
@Composable
fun KycOverviewContent(
    model: ThirdPartyKycOverviewUiModel,
    onLearnMoreClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(top = Dimensions.Spacers.sectionSpacing)
            .padding(horizontal = Dimensions.Spacers.screenPadding),
        verticalArrangement = Arrangement.spacedBy(Dimensions.Spacers.sectionSpacing),
    ) {
        TalaText.OverlineText(text = stringResource(model.titleResId))
        KycDescriptionSection(
            descriptionResId = model.descriptionResId,
            onLearnMoreClicked = onLearnMoreClicked,
            learnMoreResId = model.learnMoreResId)
        // The extra bottom screenPadding here adds to the column's sectionSpacing. That widens the
        // gap before the privacy block or the end of the content.
        KycDescriptionList(
            items = model.descriptionItem,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.Spacers.screenPadding),
        )
        // The privacy block is composed only when privacyItem is non-null, and its link callback
        // is passed through unchanged.
        model.privacyItem?.let { item ->
            KycPrivacy(
                item = item,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.End),
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
            )
        }
    }
}

/**
 * Always shows the description text. A learn-more link follows only when learnMoreResId is
 * non-null, and the default of null leaves it out.
 */
@Composable
fun KycDescriptionSection(
    descriptionResId: Int,
    onLearnMoreClicked: () -> Unit,
    learnMoreResId: Int? = null,
) {
    Column {
        TalaText.Text(
            text = stringResource(descriptionResId),
        )
        learnMoreResId?.let {
            // The click uses a remembered MutableInteractionSource with indication set to null, so
            // tapping shows no ripple. The PrimaryClickable colour is the only sign that the text
            // can be tapped.
            TalaText.ButtonText(
                text = stringResource(it),
                modifier = Modifier
                    .padding(top = Dimensions.Spacers.itemPadding)
                    .align(Alignment.Start)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onLearnMoreClicked,
                    ),
                color = TalaTextColor.PrimaryClickable,
            )
        }
    }
}
