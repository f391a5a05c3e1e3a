package co.fentetia.common.mvvm.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Wraps this factory in a [ViewModelProvider.Factory] that builds a saved state handle
 * from the creation extras for every view model it creates
 */
fun ViewModelFactoryWithSavedStateHandle.asSavedStateFactory(): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            // Built from the extras passed in, so each created view model gets its own handle.
            val savedStateHandle = extras.createSavedStateHandle()
            return this@asSavedStateFactory.create(modelClass, savedStateHandle)
        }
    }
