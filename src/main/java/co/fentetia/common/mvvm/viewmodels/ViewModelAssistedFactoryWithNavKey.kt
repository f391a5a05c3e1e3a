/*
 * Contract for building one view model type from a navigation key of type K.
 */
package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.navigation3.runtime.NavKey

interface ViewModelAssistedFactoryWithNavKey<VM : ViewModel, K : NavKey> {
    fun create(navKey: K): VM
}
