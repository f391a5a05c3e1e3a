/*
 * Composable helpers that return a ViewModel of the reified type, built by a factory from either a
 * navigation key or a SavedStateHandle.
 */
package co.fentetia.di

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.messaging.ui.CredentialBlob
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithNavKey
import co.fentetia.common.mvvm.viewmodels.ViewModelFactoryWithSavedStateHandle

@Composable
inline fun <reified VM : ViewModel> viewModelWithNavigationKey(
    factory: ViewModelFactoryWithNavKey,
    navKey: CredentialBlob,
): VM = viewModel {
    factory.create(VM::class.java, navKey)
}

@Composable
inline fun <reified VM : ViewModel> viewModelWithSavedStateHandle(
    factory: ViewModelFactoryWithSavedStateHandle,
): VM = viewModel {
    // createSavedStateHandle reads the initializer's CreationExtras, so it has to run inside this
    // block.
    val savedStateHandle = createSavedStateHandle()

    factory.create(VM::class.java, savedStateHandle)
}
