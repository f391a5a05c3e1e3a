package co.fentetia.atlas.sdui.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import co.fentetia.atlas.sdui.presentation.ComponentViewModel
import co.fentetia.atlas.sdui.presentation.viewmodelfactory.SDUIViewModelFactory
import co.fentetia.common.errorhandling.presentation.navigation.ActionableErrorNavigator
import co.fentetia.view.extension.findActivity
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Features:
 * - Injectable provider for createViewModelFactory()
 * - Handle ViewModel for you
 * - Handle errors from ViewModel - @Inject ActionableErrorNavigator
 */
abstract class AbstractSDUIComponent<VM : ComponentViewModel> : BaseSDUIComponent {

    /**
     * Used to control when data is fetched within composition.
     * This default implementation calls [fetchData] once in a [LaunchedEffect].
     *
     * However, subclasses can override this method to call it multiple times e.g refetch data
     * everytime the Composable gets resumed using [LifecycleEventEffect]
     */
    @Composable
    open fun fetchOnComposition(viewModel: ComponentViewModel) {
        // Keyed on Unit, so this runs once each time the component enters composition;
        // recompositions do not refetch, but leaving and re-entering composition does.
        LaunchedEffect(Unit) {
            fetchData(viewModel)
        }
    }

    /**
     * Subclasses can override this method to fetch data with the given [viewModel]
     * that will be invoked in [fetchOnComposition]
     */
    abstract fun fetchData(viewModel: ComponentViewModel)

    @Inject
    lateinit var errorNavigator: ActionableErrorNavigator

    // Created from the host activity the first time the component is rendered.
    lateinit var viewModelProvider: SDUIViewModelFactory

    /**
     * Creates the view model factory on first use from the host activity,
     * obtains the view model, handles its effects and renders the content.
     */
    @Composable
    override fun renderComponent(modifier: Modifier) {
        val context = LocalContext.current
        // Throws if the context has no activity, or if the activity is not a AppCompatActivity.
        val activity = context.findActivity()!! as AppCompatActivity

        // The factory is built once per component instance and reused on every later render, even
        // when rendered from another activity.
        if (!::viewModelProvider.isInitialized) {
            viewModelProvider = createViewModelFactory(activity)
        }

        val vmClass = getViewModelClass().javaObjectType
        // Throws IllegalStateException when no owner is provided.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Passes the owner's default creation extras to the factory when it has them, otherwise
        // empty extras.
        val viewModelFactoryWithExtras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory)
                viewModelStoreOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty

        // Returns the instance already stored in the owner for this class, so the factory is only
        // asked on first creation.
        val viewModel = viewModel(
            modelClass = vmClass,
            viewModelStoreOwner = viewModelStoreOwner,
            factory = viewModelProvider,
            extras = viewModelFactoryWithExtras,
        )
        // Read here because composition locals cannot be read inside the effect; when null,
        // ReloadScreen effects are dropped.
        val onReloadScreen = LocalScreenReloadCallback.current

        // Collects for as long as the component stays in composition and is cancelled when it
        // leaves.
        LaunchedEffect(Unit) {
            viewModel.effects.collect { effect ->
                when (effect) {
                    is SDUIEffect.ShowError -> errorNavigator.handleExceptionOrShowOops(
                        effect.throwable,
                        reloadAction = { viewModel.fetchData() },
                        {},
                    )
                    is SDUIEffect.ReloadScreen -> onReloadScreen?.invoke()
                }
            }
        }

        // Fetch scheduling and rendering happen on every composition; only the fetch hook decides
        // whether data is actually requested again.
        fetchOnComposition(viewModel)
        // The store hands back an instance of vmClass, the VM that getViewModelClass names.
        @Suppress("UNCHECKED_CAST")
        renderContent(modifier, viewModel as VM)
    }

    /**
     * Return a single instance of [SDUIViewModelFactory]
     * that will help create the injected [ComponentViewModel]
     *
     * @param dependencies - The host activity, used to obtain the dependencies the factory needs
     */
    abstract fun createViewModelFactory(dependencies: AppCompatActivity): SDUIViewModelFactory

    /**
     * The returned class is the key used to look up and create the view model.
     */
    abstract fun getViewModelClass(): KClass<out ComponentViewModel>

    /**
     * Renders the content of the component with the given [viewModel].
     */
    @Composable
    abstract fun renderContent(modifier: Modifier, viewModel: VM)
}
