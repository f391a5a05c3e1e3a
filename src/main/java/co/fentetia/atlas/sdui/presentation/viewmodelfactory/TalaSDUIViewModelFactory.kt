package co.fentetia.atlas.sdui.presentation.viewmodelfactory

import androidx.lifecycle.ViewModel
import javax.inject.Provider

/**
 * Creates view models from the given providers. When no provider is registered for the exact
 * class, the first provider whose class is a subtype of the requested one is used.
 */
class TalaSDUIViewModelFactory(
    private val viewModelProviders: Map<Class<out ViewModel?>, @JvmSuppressWildcards Provider<ViewModel>>
) : SDUIViewModelFactory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins. Otherwise the first key that subclasses modelClass is used, so
        // map order decides between several subclasses.
        val provider = viewModelProviders[modelClass] ?: run {
            viewModelProviders.entries.find { (key, _) ->
                modelClass.isAssignableFrom(key)
            }?.value
        }

        // No exact or subtype key means an IllegalArgumentException.
        if (provider == null) {
            throw IllegalArgumentException("Unknown model class: $modelClass")
        }

        return try {
            @Suppress("UNCHECKED_CAST")
            provider.get() as T
        } catch (e: Exception) {
            // Checked or runtime failures from the provider are rethrown wrapped in
            // RuntimeException.
            throw RuntimeException(e)
        }
    }

}
