/*
 * Draws the flow's top app bar from an UnderwritingDocUploadTopAppBarUiState. The state supplies
 * the title, the colours and whether a back arrow appears, while a single close action is always
 * present. Both click callbacks default to no-ops, so a caller can leave either one out.
 */
package co.fentetia.atlas.underwritingdocupload.impl.presentation.appbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.toolbar.TalaNavigationIcon
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBarAction

@Composable
fun UnderwritingDocUploadTopAppBar(
    uiState: UnderwritingDocUploadTopAppBarUiState,
    modifier: Modifier = Modifier,
    onBackClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {},
) {
    // Keyed on showNavigation, so the icon is worked out again only when that flag flips. A null
    // value means no navigation icon is given.
    val navigationIcon = remember(uiState.showNavigation) {
        if (uiState.showNavigation) {
            TalaNavigationIcon.LeftArrow
        } else {
            null
        }
    }

    // With a constant key, this list is built once and reused on every recomposition.
    val navigationActions =
        remember(true) {
            listOf(
                TalaTopAppBarAction(
                    iconResource = TalaIconResource.XLine,
                    onClick = onCloseClicked,
                ),
            )
        }

    TalaTopAppBar.TopAppBar(
        title = uiState.title.getText(),
        modifier = modifier,
        colors = uiState.color,
        containerColor = uiState.containerColor,
        navigationIcon = navigationIcon,
        onNavigationClick = onBackClicked,
        actions = navigationActions,
    )
}

/**
 * Preview shows the DocumentUpload state with a sample selected document.
 */
@Preview
@Composable
private fun UnderwritingDocUploadTopAppBarPreview() {
    UnderwritingDocUploadTopAppBar(
        uiState = UnderwritingDocUploadTopAppBarUiState.DocumentUpload(
            selectedDoc = "Passport",
        ),
    )
}
