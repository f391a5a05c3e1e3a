package co.fentetia.atlas.home.sdui.learntab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.fentetia.atlas.home.sdui.components.learntoolbar.LearnToolBarComponent
import co.fentetia.atlas.sdui.domain.component.SduiComponent
import collection.StableList

@Composable
private fun LearnPageComposable(
    components: StableList<SduiComponent>,
    modifier: Modifier = Modifier
) {
    // The toolbar goes into the scaffold's top bar, everything else into the scrolling body.
    val (learnToolBarComponents, contentComponents) = remember(components) {
        // Rerun the split only when components changes; both halves keep the incoming order.
        components.partition { component -> component is LearnToolBarComponent }
    }
    // Scroll position survives recomposition.
    val scrollState = rememberScrollState()

    // With no toolbar component the top bar stays empty; with several, only the first is rendered
    // and the rest are dropped.
    Scaffold(
        modifier = modifier,
        topBar = {
            learnToolBarComponents.firstOrNull()?.Render(Modifier)
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Body components render in list order, each stretched to full width.
                contentComponents.forEach { component ->
                    component.Render(Modifier.fillMaxWidth())
                }
            }
        }
    )
}
