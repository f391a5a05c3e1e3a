package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Creates view models through assisted factories that take a saved state handle
 */
interface ViewModelFactoryWithSavedStateHandle {
    fun <VM : ViewModel> create(modelClass: Class<VM>, savedStateHandle: SavedStateHandle): VM
}
