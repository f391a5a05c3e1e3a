/*
 * Builds the home screen's top app bar. The public entry point picks what goes in the title slot
 * from a ToolbarTitleUiState. A private layout then places that slot in a full-width row, followed
 * by help-center and profile icon buttons. The scroll behavior and modifier pass straight through
 * to TalaTopAppBar.FlexibleTopBar, and the click callbacks go unchanged to the buttons. So this
 * file holds no state of its own; the caller owns scrolling and click handling.
 */
package co.fentetia.atlas.home.tabsnavigation.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource

import co.fentetia.m3.theme.Dimensions.Spacers
import co.fentetia.m3.theme.TalaTheme
import co.fentetia.m3.theme.elements.ButtonColor
import co.fentetia.m3.theme.elements.TalaButtons
import co.fentetia.m3.theme.elements.TalaIconResource
import co.fentetia.m3.theme.elements.TalaIconSize
import co.fentetia.m3.theme.elements.TalaSpacer
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

import mx.com.tala.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InformationArchitectureTopAppBar(
    uiState: ToolbarTitleUiState,
    scrollBehavior: TopAppBarScrollBehavior,
    onProfileButtonClicked: () -> Unit,
    onHelpCenterButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the title content depends on the state; the buttons and their callbacks are wired the
    // same way for every title.
    TopAppBarLayout(
        scrollBehavior = scrollBehavior,
        toolbarTitle = {
            when (uiState) {
                // TalaLogo shows the drawable logo, and Text shows a headline in the state's own
                // color. Any other state leaves the title slot empty while both buttons still
                // render.
                ToolbarTitleUiState.TalaLogo -> HomeLogo()
                is ToolbarTitleUiState.Text -> SectionTitle(uiState.title, uiState.toolbarTitleColor)
                else -> Unit
            }
        },
        onProfileButtonClicked = onProfileButtonClicked,
        onHelpCenterButtonClicked = onHelpCenterButtonClicked,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopAppBarLayout(
    scrollBehavior: TopAppBarScrollBehavior,
    toolbarTitle: @Composable () -> Unit,
    onProfileButtonClicked: () -> Unit,
    onHelpCenterButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    TalaTopAppBar.FlexibleTopBar(
        modifier = modifier,
        scrollBehavior = scrollBehavior,
    ) {
        // The row paints the primary background itself and pads with the theme's horizontal and
        // vertical spacers, so the content sits inset on all four sides.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(TalaTheme.palette.background.primary, RectangleShape)
                .padding(
                    start = Spacers.horizontal,
                    top = Spacers.vertical,
                    end = Spacers.horizontal,
                    bottom = Spacers.vertical,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            toolbarTitle()
            // The weighted spacer takes whatever width the title and buttons leave, which pushes
            // both buttons to the end edge. With an empty title it fills nearly the whole row.
            Spacer(Modifier.weight(1f))
            // Help center comes first, then profile. Both use the small tertiary style and are
            // separated only by a tiny spacer.
            TalaButtons.IconOnlyButton(
                icon = TalaIconResource.QuestionCircleFilled,
                onClick = onHelpCenterButtonClicked,
                size = TalaIconSize.Small,
                color = ButtonColor.Tertiary,
            )
            TalaSpacer.TinySpacer()
            TalaButtons.IconOnlyButton(
                icon = TalaIconResource.PersonFilled,
                onClick = onProfileButtonClicked,
                size = TalaIconSize.Small,
                color = ButtonColor.Tertiary,
            )
        }
    }
}

/**
 * The null content description marks the logo as decorative, so accessibility services do not
 * announce it.
 */
@Composable
private fun HomeLogo() {
    Image(
        painter = painterResource(R.drawable.ic_tala_logo_teal_ia),
        contentDescription = null,
    )
}

@Composable
private fun SectionTitle(title: DisplayText, titleColor: TalaTextColor) {
    TalaText.HeadlineText(title.getText(), color = titleColor)
}
