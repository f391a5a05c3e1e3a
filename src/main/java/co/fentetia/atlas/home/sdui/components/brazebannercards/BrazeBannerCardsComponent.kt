/*
 * Registers a server-driven UI component that hosts a BrazeBannerCardsSection view. The app-scope
 * multibinding adds it to the set of BaseSDUIComponent entries. createViewModelFactory builds a
 * per-activity subgraph from the activity's bindings and returns that subgraph's view model
 * factory. renderContent then draws the section as a classic View through AndroidView.
 */
package co.fentetia.atlas.home.sdui.components.brazebannercards

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import co.fentetia.atlas.home.presentation.cards.HomeSectionsFactory
import co.fentetia.atlas.home.presentation.cards.brazebannercards.BrazeBannerCardsSection
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
    boundType = BaseSDUIComponent::class,
)
class BrazeBannerCardsComponent @Inject constructor(
    val homeSectionsFactory: HomeSectionsFactory,
) : SDUIComponent<BrazeBannerCardsViewModel>() {
    /**
     * Fetches ParentBindings from the activity and asks its factory for a new
     * BrazeBannerCardsDaggerComponent. The activity is passed as both activity and parent, along
     * with its support fragment manager, and the subgraph's SDUIViewModelFactory is returned.
     */
    override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory =
        dependencyProvider
            .findBindings(BrazeBannerCardsDaggerComponent.ParentBindings::class.java)
            .brazeBannerCardsDaggerComponentFactory
            .create(
                fragmentManager = dependencyProvider.supportFragmentManager,
                activity = dependencyProvider,
                parent = dependencyProvider,
            )
            .viewModelFactory()

    /**
     * The section handles its own padding through shouldAddPadding, so the caller's modifier goes
     * to the host view without extra padding.
     */
    @Composable
    override fun renderContent(
        modifier: Modifier,
        viewModel: BrazeBannerCardsViewModel,
    ) {
        // The banner is a classic View inside Compose. The factory runs only when the view is
        // first created, so shouldAddPadding stays fixed for the life of that view.
        AndroidView(
            factory = { context ->
                BrazeBannerCardsSection(
                    context = context,
                    shouldAddPadding = true,
                )
            },
            modifier = modifier,
        )
    }
}
