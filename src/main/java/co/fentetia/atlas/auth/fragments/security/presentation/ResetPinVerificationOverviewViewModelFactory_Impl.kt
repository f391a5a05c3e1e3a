/*
 * Builds ResetPinVerificationOverviewViewModelImpl for a given SavedStateHandle: create makes a
 * fresh ResetPinVerificationOverviewUiModelMapperImpl, reads each other dependency from the
 * provider fields of the held ResetPinVerificationOverviewViewModelImpl_Factory, and passes the
 * handle last. The companion create wraps a new instance through e_2.a.
 */
package co.fentetia.atlas.auth.fragments.security.presentation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.auth.fragments.security.ResetPinVerificationOverviewUiModelMapperImpl
import co.fentetia.common.mvvm.viewmodels.ViewModelAssistedFactoryWithSavedStateHandle
import ns.e_2

class ResetPinVerificationOverviewViewModelFactory_Impl(
    val impl: ResetPinVerificationOverviewViewModelImpl_Factory,
) : ViewModelAssistedFactoryWithSavedStateHandle<ViewModel> {

    override fun create(handle: SavedStateHandle): ViewModel {
        // The mapper is constructed here rather than drawn from the held factory, so each view
        // model gets its own.
        val uiModelMapper = ResetPinVerificationOverviewUiModelMapperImpl()
        // Arguments are positional and must follow the view model constructor's order; every
        // provider is read once per create call.
        return ResetPinVerificationOverviewViewModelImpl(
            uiModelMapper,
            impl.statesManagerProvider.get(),
            impl.verifySelfieAuthUseCaseProvider.get(),
            impl.requestResetPinUseCaseProvider.get(),
            impl.authDataStorageProvider.get(),
            impl.getAndUpdateSardineKeyUseCaseProvider.get(),
            impl.submitSardineDataUseCaseProvider.get(),
            impl.handleSessionKeyExpiryUseCaseProvider.get(),
            impl.phoneNumberFormatterProvider.get(),
            impl.analyticsFactory.get(),
            handle,
        )
    }

    companion object {
        @JvmStatic
        fun create(
            impl: ResetPinVerificationOverviewViewModelImpl_Factory,
        ): e_2<ViewModelAssistedFactoryWithSavedStateHandle<ViewModel>> {
            return e_2.a(ResetPinVerificationOverviewViewModelFactory_Impl(impl))
        }
    }
}
