/*
 * Builds a scrollable learn screen under a centered top bar and stacks five sections, each hosting
 * an Android Fragment through AndroidFragment. Every section reads the same Content view state.
 * News is always shown. Top topics and articles appear only when their lists are non-empty, and
 * help center and community depend on boolean flags. Each conditional section puts a padded title
 * row above its fragment, and the order of the calls in AlternateLearnScreen sets the order of the
 * sections on screen.
 */
package co.fentetia.home.learntab.presentation.alternate.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.compose.AndroidFragment
import co.fentetia.articles.presentation.ArticlesFragment
import co.fentetia.components.toolbar.TalaTopAppBar
import co.fentetia.home.learntab.community.presentation.CommunityFragment
import co.fentetia.home.learntab.helpcenter.HelpCenterFragment
import co.fentetia.home.learntab.presentation.alternate.AlternateLearnState.ViewState.Content
import co.fentetia.home.learntab.topics.presentation.TopTopicsFragment
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.TalaSpacing
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.news.presentation.mvp.NewsFragment
import co.fentetia.atlas.switchover.notready.presentation.ready.mvp.AppIsReadyViewModel

@Suppress("Deprecation")
@Composable
fun AlternateLearnScreen(
    viewState: Content,
    modifier: Modifier = Modifier,
) {
    // Scaffold supplies the inner padding that reserves room for the top bar. It is applied before
    // verticalScroll, so the scrolling area starts below the bar and the first section is not
    // drawn underneath it.
    Scaffold(topBar = { TopBar() }) { paddingValues: PaddingValues ->
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(state = rememberScrollState()),
        ) {

            // News is always emitted, while each later section may emit nothing, so the visible
            // list can shrink down to news alone.
            NewsSection(viewState)

            TopTopicsSection(viewState)

            HelpCenterSection(viewState)

            ArticlesSection(viewState)

            CommunitySection(viewState)
        }
    }
}

@Composable
private fun TopBar() {
    TalaTopAppBar.CenterAligned(title = stringResource(AppIsReadyViewModel.d))
}

@Composable
private fun ArticlesSection(viewState: Content) {
    // An empty articles list hides both the title and the fragment, so no heading is left without
    // content.
    if (viewState.articles().isNotEmpty()) {
        Row(
            modifier = Modifier.padding(TalaSpacing.sectionPadding()),
        ) {
            TalaText(text = stringResource(AppIsReadyViewModel.c))
        }

        Row {
            val args = ArticlesFragment.newInstance(
                articles = viewState.articles(),
            )

            // Inside the vertically scrolling column the height constraint is unbounded, so
            // fillMaxSize only fills the width and the fragment's own content sets its height.
            AndroidFragment<ArticlesFragment>(arguments = args, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun CommunitySection(viewState: Content) {
    // The title and fragment are shown only when showCommunity is true. CommunityFragment is
    // created with no arguments.
    if (viewState.showCommunity()) {
        Row(
            modifier = Modifier.padding(TalaSpacing.sectionPadding()),
        ) {
            TalaText(text = stringResource(AppIsReadyViewModel.b))
        }

        Row {
            AndroidFragment<CommunityFragment>(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun HelpCenterSection(viewState: Content) {
    if (viewState.showHelpCenter()) {
        Row(
            modifier = Modifier.padding(TalaSpacing.sectionPadding()),
        ) {
            TalaText(text = stringResource(AppIsReadyViewModel.a))
        }

        Row {
            // Like the community section, HelpCenterFragment gets no arguments and is gated by a
            // flag rather than by list contents.
            AndroidFragment<HelpCenterFragment>(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun TopTopicsSection(viewState: Content) {
    if (viewState.topTopics().isNotEmpty()) {
        Row(
            modifier = Modifier.padding(TalaSpacing.sectionPadding()),
        ) {
            TalaText(text = stringResource(AppIsReadyViewModel.e))
        }

        Row {
            // isAlternateDesign is passed as true because this screen hosts the fragment in its
            // alternate layout.
            val args = TopTopicsFragment.createArgs(
                topics = viewState.topTopics(),
                isAlternateDesign = true,
            )

            AndroidFragment<TopTopicsFragment>(arguments = args, modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun NewsSection(viewState: Content) {
    Row {
        // No emptiness check guards this call, so NewsFragment is hosted even when news() returns
        // an empty list.
        val args = NewsFragment.newArgs(
            videos = viewState.news(),
        )

        AndroidFragment<NewsFragment>(arguments = args, modifier = Modifier.fillMaxSize())
    }
}

@Preview
@Composable
private fun PricingTestHowItWorksScreenPreview() {
    // The preview applies the theme with an empty body, so it renders none of this screen.
    TalaComposeTheme {}
}
