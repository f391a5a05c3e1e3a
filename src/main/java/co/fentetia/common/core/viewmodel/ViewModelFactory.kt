/*
 * Creates ViewModels for ViewModelProvider from injected class-to-Provider bindings. It tries an
 * exact key first, then any bound subclass, and throws IllegalArgumentException when neither
 * matches.
 */
package co.fentetia.common.core.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
  private val creators: Map<Class<*>,@JvmSuppressWildcards Provider<*>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    var creator = creators[modelClass]
    if (creator == null) {
      // When several bound keys extend modelClass, the map's iteration order decides which
      // provider wins.
      for ((key, value) in creators) {
        if (modelClass.isAssignableFrom(key)) {
          creator = value
          break
        }
      }
    }
    if (creator == null) {
      throw IllegalArgumentException("unknown model class $modelClass")
    }
    try {
      return creator.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }

}
