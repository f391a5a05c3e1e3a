/*
 * Provides a server-driven component that draws nothing and joins the app-scoped set of
 * BaseSDUIComponent bindings. Its view model factory comes from SDUIErrorDaggerComponent, which is
 * built from the activity passed in. That subcomponent's modules therefore decide which view model
 * the component receives.
 */
package co.fentetia.atlas.sdui.presentation.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.fentetia.atlas.sdui.presentation.component.BaseSDUIComponent
import co.fentetia.atlas.sdui.presentation.component.SDUIComponent
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.dagger.findBindings
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesMultibinding
import javax.inject.Inject
import androidx.appcompat.app.AppCompatActivity

@ContributesMultibinding(AppScope::class, boundType = BaseSDUIComponent::class)
class InvisibleComponent
@Inject
constructor() : SDUIComponent<InvisibleComponentViewModel>() {

    override fun createViewModelFactory(dependencyProvider: AppCompatActivity): SDUIViewModelFactory {
        // Each call builds a new SDUIErrorDaggerComponent. It uses the Factory exposed through
        // ParentBindings and passes the activity on as the subcomponent's dependency.
        val errorComponent = findBindings<SDUIErrorDaggerComponent.ParentBindings>(dependencyProvider)
            .sDUIErrorDaggerComponentFactory
            .create(dependencyProvider)

        return errorComponent.viewModelFactory()
    }

    @Composable
    override fun renderContent(modifier: Modifier, viewModel: InvisibleComponentViewModel) {
        // No real view here, the whole component is invisible
    }

}
