package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * [ViewModelProvider.Factory] that creates view models from a map of providers,
 * falling back to the first provider registered for a subclass of the requested class
 */
class TalaViewModelFactory(
    private val creators: Map<Class<*>, Provider<*>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact class match wins; otherwise the first entry whose key is a subclass is used, so
        // with several subclasses the map's iteration order decides.
        val creator = creators[modelClass]
            ?: creators.firstNotNullOfOrNull { (key, value) ->
                value.takeIf { modelClass.isAssignableFrom(key) }
            }
            ?: throw IllegalArgumentException("Unknown model class: $modelClass")

        // Any exception from the provider is rethrown wrapped in a RuntimeException.
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
