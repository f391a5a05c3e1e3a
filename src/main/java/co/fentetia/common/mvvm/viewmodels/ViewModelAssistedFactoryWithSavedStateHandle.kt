package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Assisted factory that creates a [ViewModel] from a [SavedStateHandle]
 */
interface ViewModelAssistedFactoryWithSavedStateHandle<T : ViewModel> {
    /**
     * Called with a handle built per creation by asSavedStateFactory.
     */
    fun create(savedStateHandle: SavedStateHandle): T
}
