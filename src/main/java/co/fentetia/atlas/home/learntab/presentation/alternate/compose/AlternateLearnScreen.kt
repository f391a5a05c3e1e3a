/*
 * Renders the alternate learn tab from an already loaded view state: a scaffold with a titled top
 * bar wraps one vertically scrolling column that stacks the sections in a fixed order. Three of
 * the sections check their own flag or list in the state. When it has content, each of those three
 * shows a heading row and then a row that hosts a fragment through AndroidFragment, passing any
 * data in that fragment's arguments bundle. Nothing is remembered here except the scroll position,
 * so each recomposition reads the state again.
 */
package co.fentetia.atlas.home.learntab.presentation.alternate.compose

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import co.fentetia.atlas.home.learntab.articles.presentation.ArticlesFragment
import co.fentetia.atlas.home.learntab.helpcenter.HelpCenterFragment
import co.fentetia.atlas.home.learntab.presentation.alternate.AlternateLearnTabViewModel
import co.fentetia.atlas.home.learntab.topics.presentation.TopTopicsFragment
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.TalaComposeTheme
import co.fentetia.m3.theme.elements.TalaText
import co.fentetia.m3.theme.elements.toolbar.TalaTopAppBar
import mx.com.tala.R

@Composable
fun AlternateLearnScreen(
    viewState: AlternateLearnTabViewModel.ViewState.DataLoaded,
    modifier: Modifier = Modifier,
) {
    // The scaffold's padding values go on the column so the content starts below the top bar
    // instead of under it.
    Scaffold(
        topBar = { TopBar() },
    ) { paddingValues ->
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .verticalScroll(
                    rememberScrollState(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Call order sets the on-screen order, and a section with nothing to show emits
            // nothing, so the later sections move up.
            TopTopicsSection(viewState)
            HelpCenterSection(viewState)
            ArticlesSection(viewState)
            CommunitySection(viewState)
        }
    }
}

@Composable
private fun TopBar() {
    TalaTopAppBar.TopAppBar(
        title = stringResource(id = R.string.home_learn_tab_name),
    )
}

@Composable
private fun TopTopicsSection(
    viewState: AlternateLearnTabViewModel.ViewState.DataLoaded,
) {
    // An empty topic list hides both the heading and the fragment, not just the fragment.
    if (viewState.topTopics.isNotEmpty()){
        Row(
            modifier = Modifier.padding(Dimensions.Spacers.SectionPadding),
            verticalAlignment = Alignment.CenterVertically,
        ){
            TalaText.Text(text = stringResource(id = R.string.home_learn_top_topics))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The fragment's arguments carry the state's topics with alternateDesign set to true.
            val arguments = TopTopicsFragment.createArguments(
                topics = viewState.topTopics,
                alternateDesign = true,
            )
            AndroidFragment<TopTopicsFragment>(
                modifier = Modifier.fillMaxWidth(),
                arguments = arguments,
            )
        }
    }
}

@Composable
fun HelpCenterSection(viewState: AlternateLearnTabViewModel.ViewState.DataLoaded) {
    // This section is gated on a boolean rather than a list because its fragment gets no data from
    // the state.
    if (viewState.showHelpCenter){
        Row(
            modifier = Modifier.padding(Dimensions.Spacers.SectionPadding),
            verticalAlignment = Alignment.CenterVertically,
        ){
            TalaText.Text(text = stringResource(id = R.string.home_learn_help_center))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Bundle.EMPTY gives the fragment no arguments at all.
            AndroidFragment<HelpCenterFragment>(
                modifier = Modifier.fillMaxWidth(),
                arguments = Bundle.EMPTY,
            )
        }
    }
}

@Composable
fun ArticlesSection(viewState: AlternateLearnTabViewModel.ViewState.DataLoaded) {
    if (viewState.articles.isNotEmpty()){
        Row(
            modifier = Modifier.padding(Dimensions.Spacers.SectionPadding),
            verticalAlignment = Alignment.CenterVertically,
        ){
            TalaText.Text(text = stringResource(id = R.string.home_learn_recent_articles))
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The list goes in under the key "list_of_articles", which must match the key
            // ArticlesFragment looks up; bundleOf throws IllegalArgumentException if the element
            // type can't be stored in a Bundle.
            val arguments = bundleOf(
                "list_of_articles" to viewState.articles,
            )
            AndroidFragment<ArticlesFragment>(
                arguments = arguments,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

@Composable
fun CommunitySection(viewState: AlternateLearnTabViewModel.ViewState.DataLoaded) {
    // The community section currently renders nothing.
}

/** The preview's sample state: the help center on, no topics and no articles. */
private val dataLoadedPreview = AlternateLearnTabViewModel.ViewState.DataLoaded(
    showHelpCenter = true,
    topTopics = emptyList(),
    articles = emptyList(),
)

/**
 * With the sample state, only the top bar, the help center heading and its fragment appear, since
 * both lists are empty.
 */
@Preview
@Composable
private fun PricingTestHowItWorksScreenPreview() {
    TalaComposeTheme {
        AlternateLearnScreen(
            viewState = dataLoadedPreview,
        )
    }
}
