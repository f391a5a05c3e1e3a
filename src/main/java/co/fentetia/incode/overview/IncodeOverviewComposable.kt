/*
 * Renders an overview screen from an IncodeOverviewState and passes every user action back to the
 * caller through callbacks. IncodeOverviewComposable shows a full-screen loading dialog while the
 * state is loading. Otherwise it builds a Scaffold with a toolbar, a pinned primary button and a
 * scrolling body drawn by IncodeOverviewContent. Apart from the scroll position, the screen keeps
 * no state of its own. OverviewPreview feeds it a model built by a preview factory.
 */
package co.fentetia.incode.overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.components.loading.TalaDialog
import co.fentetia.components.toolbar.TalaToolbar
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.theme.Colors
import co.fentetia.theme.TalaComposeTheme
import co.fentetia.theme.TextColors
import co.fentetia.theme.Theme
import resources.R

@Composable
fun IncodeOverviewComposable(
    model: IncodeOverviewState,
    onNavigateBack: () -> Unit,
    onStartClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The loading dialog replaces the whole Scaffold, so the toolbar and button are not composed
    // while loading and none of the callbacks can fire.
    if (model.isLoading) {
        TalaDialog.Loading(true, backgroundColor = Colors.background)
    } else {
        Scaffold(
            topBar = {
                TalaToolbar(
                    navigationIcon = if (model.toolbar.showNavigationIcon) R.drawable.ic_navigation else null,
                    elevation = model.toolbar.elevation,
                    backgroundColor = model.toolbar.backgroundColor,
                    onNavigationClick = onNavigateBack,
                    actions = {
                        // Optional action button that also navigates back
                        if (model.toolbar.showActionButton) {
                            // Both this close action and the toolbar's navigation icon call
                            // onNavigateBack, so turning on both flags gives two controls for the
                            // same exit.
                            IconButton(onClick = onNavigateBack) {
                                // A null contentDescription leaves this button without a label for
                                // accessibility services.
                                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                            }
                        }
                    }
                )
            },
            bottomBar = {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(Theme.Dimens.buttonPadding)) {
                    // buttonText is a string resource id resolved during composition. Because the
                    // button sits in bottomBar, it stays visible while the body scrolls.
                    TalaButtons.Primary(stringResource(id = model.buttonText), onStartClicked, modifier = Modifier.fillMaxWidth())
                }
            }
        ) {
            // Scaffold's inner padding is added to the caller's modifier so the body is not drawn
            // under the toolbar or the bottom button.
            IncodeOverviewContent(model, modifier.padding(it), onPrivacyPolicyClicked)
        }
    }
}

@Composable
private fun IncodeOverviewContent(
    model: IncodeOverviewState,
    modifier: Modifier = Modifier,
    onPrivacyPolicyClicked: () -> Unit
) {
    // Modifier order matters here: the background is drawn before the padding, so it also covers
    // the padded margin. verticalScroll comes last, so the top and side padding stay fixed outside
    // the scrolling area.
    Column(
        modifier = modifier
            .background(Colors.background)
            .padding(top = Theme.Spacing.sectionSpacing)
            .padding(horizontal = Theme.Dimens.screenPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Theme.Spacing.sectionSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = model.title),
            style = TextColors.title
        )
        Text(
            text = stringResource(id = model.description),
            style = TextColors.body
        )
        // The icon block is skipped for an empty list, but the description list below is always
        // composed, even when it is empty.
        if (model.iconItems.isNotEmpty()) {
            model.iconItems.drawKycIcons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Theme.Dimens.itemPadding)
            )
        }
        model.descriptionItems.KycDescriptionList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Theme.Dimens.screenPadding)
        )
        // The privacy section appears only when privacy is non-null.
        model.privacy?.kycPrivacy(
            modifier = Modifier.fillMaxWidth(),
            onPrivacyPolicyClicked = onPrivacyPolicyClicked
        )
    }
}

@Composable
@Preview(device = "id:pixel_xl")
fun OverviewPreview() {
    // remember keeps one factory-built model across recompositions of the preview.
    val model = remember {
        IncodeOverviewPreviewFactory().create()
    }
    TalaComposeTheme {
        IncodeOverviewComposable(
            model = model,
            onNavigateBack = {},
            onStartClicked = {},
            onPrivacyPolicyClicked = {},
            modifier = Modifier.fillMaxSize()
        )
    }
}
