/*
 * Builds a view model from its class and a navigation key by picking an assisted factory from an
 * injected map. Anvil binds it as ViewModelFactoryWithNavKey in ActivityScope; that interface
 * declares no members, so callers need this type to reach create.
 */
package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(ActivityScope::class)
class ViewModelFactoryWithNavKeyImpl @Inject constructor(
    private val assistedFactoryMap: Map<
        Class<out ViewModel>,
        Provider<ViewModelAssistedFactoryWithNavKey<out ViewModel, out NavKey>>
    >,
) : ViewModelFactoryWithNavKey {
    /**
     * An exact class key wins; otherwise the first map entry whose key is a subclass of modelClass
     * is used, in map iteration order, and no match throws IllegalArgumentException. The cast is
     * unchecked, so a navKey of the wrong type is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> create(modelClass: Class<VM>, navKey: NavKey): VM =
        (assistedFactoryMap[modelClass]
            ?: assistedFactoryMap.entries
                .firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException(
                "unknown view model class $modelClass"
            ))
            .get()
            .run { this as ViewModelAssistedFactoryWithNavKey<VM, NavKey> }
            .create(navKey)
}
