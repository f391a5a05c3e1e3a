/*
 * Builds a view model from its class and a SavedStateHandle using an assisted factory taken from
 * an injected map. Anvil binds it as ViewModelFactoryWithSavedStateHandle in ActivityScope.
 */
package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(ActivityScope::class)
class ViewModelFactoryWithSavedStateHandleImpl @Inject constructor(
    private val assistedFactoryMap: Map<
        Class<out ViewModel>,
        Provider<ViewModelAssistedFactoryWithSavedStateHandle<out ViewModel>>
    >
) : ViewModelFactoryWithSavedStateHandle {
    /**
     * Lookup order: an exact key match, otherwise the first entry registered for a subclass of
     * modelClass. For example, asking for a base class registered only under subclass S yields S.
     * No match throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(
        modelClass: Class<VM>, savedStateHandle: SavedStateHandle
    ): VM =
        (assistedFactoryMap[modelClass]
            ?: assistedFactoryMap.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException(
                "unknown view model class $modelClass"
            ))
            .get()
            .run { this as ViewModelAssistedFactoryWithSavedStateHandle<VM> }
            .create(savedStateHandle)
}
